package app.game;

import app.base.BaseRpg;
import app.functions.ValueProvider;
import app.model.BaseView;
import app.model.ChildView;
import app.model.TargetView;
import app.search.indexing.ActionEvent;
import app.search.indexing.ActionItem;

public final class ActionTask extends BaseRpg implements ValueProvider {
    public static final ActionTask INSTANCE = new ActionTask();

    public ActionTask() {
        super(0);
    }

    @Override
    public final Object getValue() {
        return DialogClickListener.INSTANCE;
    }

    /** The other class of this name: counts the steps after a start and matches a TargetView one step after it. */
    public static final class StepMatcher extends ActionItem {
        public final ChildView childView;
        public boolean flag;
        public int count;

        public StepMatcher(ChildView childView) {
            this.childView = childView;
        }

        @Override
        public final TravelResult travel(ActionEvent actionEvent) {
            // Any event that is not an AlphaView throws ClassCastException here.
            AlphaView alphaView = (AlphaView) actionEvent;
            // A start sets count to zero. Each later non-start event adds one, so count 1 means
            // exactly one step after the start.
            if (alphaView.started) {
                flag = true;
                count = 0;
            } else if (flag) {
                count++;
            }
            return TravelResult.of(alphaView.flag);
        }

        // A TargetView arriving exactly one step after a start clears the child's met state.
        @Override
        public final boolean matches(BaseView view) {
            if (view instanceof TargetView) {
                if (flag && count == 1) {
                    childView.met = false;
                    flag = false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final BaseView fourth() {
            return childView;
        }
    }
}
