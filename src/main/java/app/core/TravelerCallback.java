/*
 * Keeps the Kind given at construction and passes it to process on each FantasyWorld that arrives
 * as a sync event. Any other item type fails the cast.
 */
package app.core;

import app.battle.Event;
import app.battle.Kind;
import java.io.IOException;

public final class TravelerCallback implements StatusFlags.SyncListener {

  public final Kind kind;

  public TravelerCallback(ActionDispatcher eventSink, Event mode,
                          Kind kind, IOException reason, boolean onion) {
    this.kind = kind;
  }

  @Override
  public final void onEvent(Object item) {
    Kind current = kind;
    ((FantasyWorld) item).process(current);
  }
}
