/*
 * Merges ViewHost, SurfaceEvent and Encounter.Listener into one interface with no members of its
 * own.
 */
package app.core;

import app.battle.SurfaceEvent;
import app.frame.Caller.ViewHost;

public interface MergedContract extends ViewHost, SurfaceEvent, Encounter.Listener { }
