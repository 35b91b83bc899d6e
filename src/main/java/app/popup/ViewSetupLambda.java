/*
 * Takes one item, casts it to the imported cell type, and passes it to ParameterChecks under the
 * name "it". Then it returns the shared ElementSource.result, whatever the item was.
 */
package app.popup;

import org.telegram.ui.Cells.u6ee1u8eabu70dfu5473u7684u6211u522bu4ed6u5988u5012u95edu4e86_2;

import app.checks.ParameterChecks;
import app.core.ElementSource;
import app.functions.PopupActions;
import app.search.indexing.ItemHandler;

public final class ViewSetupLambda extends PopupActions implements ItemHandler {
    /**
     * Shared instance, so callers need not build their own handler.
     */
    public static final app.popup.ViewSetupLambda INSTANCE = new app.popup.ViewSetupLambda();

    public ViewSetupLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // The cast throws ClassCastException when the argument is not of the imported cell type.
        ParameterChecks.checkParameter("it", (u6ee1u8eabu70dfu5473u7684u6211u522bu4ed6u5988u5012u95edu4e86_2) it);
        return ElementSource.result;
    }
}
