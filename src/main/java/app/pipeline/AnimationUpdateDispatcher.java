/*
 * Registers the FantasyWorld settings block, wrapped by DismissAnimatorListener, with
 * ConverterRegistry for an InstallConfig. The shared INSTANCE holds no state, so invoke does all
 * the work.
 */
package app.pipeline;

import app.animation.DismissAnimatorListener;
import app.converter.ConverterRegistry;
import app.function.FunctionBase;
import app.install.InstallConfig;
import app.model.ItemList;
import app.search.indexing.Checks;
import app.ui.Flags;

public final class AnimationUpdateDispatcher extends FunctionBase implements ItemList {
    public static final AnimationUpdateDispatcher INSTANCE = new AnimationUpdateDispatcher();

    public AnimationUpdateDispatcher() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InstallConfig battle = ((InstallConfig) obj);
        // A null argument fails here, before anything is registered with ConverterRegistry.
        Checks.requireParam("$this$install", battle);
        ConverterRegistry.register(battle, DismissAnimatorListener.wrap(FantasyWorld.INSTANCE));
        return Flags.VALUE;
    }
}
