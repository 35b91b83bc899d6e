/*
 * Turns on lenient parsing and ignoring of unknown keys on a Battle. AnimationUpdateDispatcher
 * wraps this INSTANCE and registers it during install.
 */
package app.pipeline;

import app.function.FunctionBase;
import app.gate.Battle;
import app.model.ItemList;
import app.search.indexing.Checks;
import app.ui.Flags;

public final class FantasyWorld extends FunctionBase implements ItemList {
    public static final FantasyWorld INSTANCE = new FantasyWorld();

    public FantasyWorld() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Battle battle = ((Battle) obj);
        Checks.requireParam("$this$Json", battle);
        battle.isLenient = true;
        battle.ignoreUnknownKeys = true;
        return Flags.VALUE;
    }

}
