/*
 * Singleton handler whose class initializer creates a host under a string key and runs one level-1
 * unit against it.
 */
package app.config;

import app.ui.AppUtils;
import app.ui.util.ViewUtils;

public final class FaceMeshOptions implements LiveRoom.Handler {
    public static final FaceMeshOptions INSTANCE = new FaceMeshOptions();

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when this
        // block starts.
        LoaderHost.PlayerHost host = LiveRoom.GameBuilder.create("isFaceMeshEnabled");
        TextureSource.BattleUnit unit = new TextureSource.BattleUnit(6);
        unit.level = 1;
        AppUtils.prepareAndRun(unit, host);
    }

    @Override
    public final void accept(Object o, Object o1) {
        ViewUtils.checkNotNull(o);
        LiveRoom.Eye eye = (LiveRoom.Eye) o1;
        throw null;
    }
}
