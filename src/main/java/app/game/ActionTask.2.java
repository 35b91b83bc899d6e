package app.game;

import app.model.BaseView;
import app.model.ChildView;
import app.model.TargetView;
import app.search.indexing.ActionEvent;
import app.search.indexing.ActionItem;

public final class ActionTask extends ActionItem {
    public final ChildView childView;
    public boolean flag;
    public int count;

    public ActionTask(ChildView childView) {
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
