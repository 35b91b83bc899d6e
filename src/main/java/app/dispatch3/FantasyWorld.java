package app.dispatch3;

import app.config.Navigator;
import app.world.GameWorldBase;

public final class FantasyWorld extends GameWorldBase {
    protected FantasyWorld() {
        super(null);
    }

    public CallHandle callHandle;
    public Object result;
    public int flags;

    @Override
    public final Object handleResult(Object obj) {
        this.result = obj;
        // set the high bit before handing control back to the navigator
        this.flags |= 1 << 31;
        return Navigator.navigate(null, this);
    }
}
