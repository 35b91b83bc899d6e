/*
 * Runs one of three follow-up steps on a SessionState, picked by the action code fixed at
 * construction.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class CacheTask2 implements Runnable {
   public final int action;
   public final SessionState index;

   public CacheTask2(SessionState index, int action) {
      this.action = action;
      this.index = index;
   }

   @Override
   public final void run() {
      int action = this.action;
      SessionState state = this.index;
      switch (action) {
         case 0:
            GameHelper helper = state.helperProvider.getHelper();
            // The update event carries the state's length, its current value and a false flag.
            Object[] args = new Object[]{state.length, state.current.value, Boolean.FALSE};
            helper.post(GameHelper.updateEvent, args);
            return;
         case 1:
            // The pending flag is cleared and the state refreshed before the reset event goes out.
            state.pending = false;
            state.refresh();
            state.helperProvider.getHelper().post(GameHelper.resetEvent);
            return;
         case 2:
            SessionState.handle(state);
            return;
         // Any code other than 0 or 1 takes the same path as 2.
         default:
            SessionState.handle(state);
      }
   }
}
