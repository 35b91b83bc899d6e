/*
 * A FantasyWorld subclass that declares no members of its own.
 */
package app.ui.animation;

import worlds.FantasyWorld;

public final class SurfaceEvent extends FantasyWorld {}
