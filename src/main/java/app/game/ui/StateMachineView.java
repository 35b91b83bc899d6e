/*
 * Routes two InferenceLogConfig callbacks to one of several targets chosen by kind, casting the
 * stored Object to the type each kind expects. dispatchAction acts for kinds 0 to 5, and
 * applyState acts for kinds 0, 4 and 6; any other kind returns without effect. A target that does
 * not match its kind fails at the cast.
 */
package app.game.ui;

import app.anim.DataSet;
import app.anim.GameHost;
import app.animation.Container;
import app.animation.InferenceLogConfig;
import app.animation.Marker;
import app.effects.ViewEffects;
import app.panel.GuideElement;
import app.quality.Frame;
import app.quest.Dispatcher;
import app.ui.animation.InfoSheet;

public final class StateMachineView extends InferenceLogConfig {
   public final int kind;
   public final Object target;

   public StateMachineView(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispatchAction(Container container, int dx, int dy) {
      switch(this.kind) {
      case 0:
         // A container status of 1 triggers a refresh with no item before the invalidate that
         // every kind-0 call performs.
         if (container.getStatus() == 1) {
            ActionHandler handler = (ActionHandler)this.target;
            int count = ActionHandler.itemCount;
            handler.refresh(null, true);
         }

         ((ActionHandler)this.target).invalidate();
         return;
      case 1:
         ((GuideElement)this.target).setActive(true);
         return;
      case 2:
         Marker marker = (Marker)container.getHolder();
         Dispatcher dispatcher = (Dispatcher)this.target;
         // Guardian mode starts only when all four checks pass and attack power exceeds the marker
         // count by less than 10; for example, power 15 and count 8 give 7, which qualifies.
         if (Dispatcher.canHandle(dispatcher) && !Dispatcher.isBusy(dispatcher) && marker != null) {
            int markerCount = marker.count();
            if (Dispatcher.attack(dispatcher).getPower() - markerCount < 10) {
               dispatcher.becomeGuardian();
            }
         }

         return;
      case 3:
         GameHost host = (GameHost)this.target;
         host.invalidate();
         int mode = GameHost.mode;
         host.reset();
         if (GameHost.findItem(host) != null) {
            GameHost.findItem(host).power(true);
         }

         return;
      case 4:
         DataSet data = (DataSet)this.target;
         int companionCount = DataSet.companions;
         // Pending length is read only when marker count exceeds guide power minus 10; for
         // example, count 6 with power 15 gives 6 > 5.
         if (data.pending != null && data.marker.count() > data.guide.power() - 10) {
            data.pending.length();
         }

         data.invalidate();
         return;
      case 5:
         InfoSheet.getContainerView((InfoSheet)this.target).invalidate();
         return;
      default:
         return;
      }
   }

   @Override
   public final void applyState(Container container, int newState) {
      switch(this.kind) {
      case 0:
         if (newState == 1) {
            ((ActionHandler)this.target).dirty = true;
         }

         if (newState == 0) {
            ItemRef best = null;

            // The loop bound comes from the container, but children are read from the handler; a
            // strict greater-than keeps the earliest child on a tie.
            for(int index = 0; index < container.getChildCount(); ++index) {
               ItemRef child = (ItemRef)((ActionHandler)this.target).getChildAt(index);
               if (best == null || child.position > best.position) {
                  best = child;
               }
            }

            // The top offset centres the child; for example, top 300 with heights 1000 and 200
            // gives 300 - 400 = -100.
            if (best != null) {
               ActionHandler selected = (ActionHandler)this.target;
               int count = ActionHandler.itemCount;
               selected.refresh(best, true);
               selected.dirty = false;
               // move so the chosen child sits vertically centred
               selected.layoutChild(0, best.getTop() - (selected.getMeasuredHeight() - best.getMeasuredHeight()) / 2, ViewEffects.lightPower);
            }

            ActionHandler handler = (ActionHandler)this.target;
            int total = ActionHandler.itemCount;
            handler.finish();
         } else {
            // Any state other than 0, including 1 after it sets dirty, applies smoke to the
            // handler's tieba.
            ViewEffects.smoke(((ActionHandler)this.target).tieba);
         }

         return;
      case 4:
         // State 0 sets demon and redraws; state 1 clears it and invests the data set.
         if (newState == 0) {
            DataSet data = (DataSet)this.target;
            data.demon = true;
            data.invalidate();
         }

         if (newState == 1) {
            DataSet data = (DataSet)this.target;
            data.demon = false;
            data.lightGuide.length();
            ViewEffects.invest(data);
         }

         return;
      case 6:
         if (newState == 1) {
            ViewEffects.invest(((Frame)this.target).companions().getCurrentFocus());
         }

         return;
      default:
         return;
      }
   }
}
