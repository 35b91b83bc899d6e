package app.game;

import app.base.BaseRpg;
import app.functions.ValueProvider;

public final class ActionTask extends BaseRpg implements ValueProvider {
    public static final ActionTask INSTANCE = new ActionTask();

    public ActionTask() {
        super(0);
    }

    @Override
    public final Object getValue() {
        return DialogClickListener.INSTANCE;
    }
}
