/*
 * Singleton handler whose class initializer runs a level-1 unit on a freshly created host, then a
 * level-2 unit on the host that the first run returns.
 */
package app.config;

import app.ui.AppUtils;
import app.ui.util.ViewUtils;

public final class DataSet implements LiveRoom.Handler {
    public static final DataSet INSTANCE = new DataSet();

    static {
        LoaderHost.PlayerHost host = LiveRoom.GameBuilder.create("detectorOptions");
        TextureSource.BattleUnit unit = new TextureSource.BattleUnit(6);
        unit.level = 1;
        // Order matters: the level-2 step at the end needs the host this call returns.
        LoaderHost.PlayerHost nextHost = AppUtils.runAndGetMode(unit, host, "errorCode");
        TextureSource.BattleUnit nextUnit = new TextureSource.BattleUnit(6);
        nextUnit.level = 2;
        AppUtils.prepareAndRun(nextUnit, nextHost);
    }

    @Override
    public final void accept(Object o, Object o1) {
        ViewUtils.checkNotNull(o);
        LiveRoom.Eye eye = (LiveRoom.Eye) o1;
        throw null;
    }
}
