/*
 * Bundles an executor, a callback, an action task and settings in public final fields, set once by
 * the constructor; it has no behaviour of its own.
 */
package app.events.log;

import java.util.concurrent.Executor;

public final class DialogClickListener
{
    public final ActionTask action;
    public final Ui.Settings settings;
    public final Expander.Callback callback;
    public final Executor executor;

    /**
     * The parameter order differs from the field order.
     */
    public DialogClickListener
		(Executor executor,
		 Expander.Callback callback,
		 ActionTask action,
		 Ui.Settings settings) 
    {
        this.executor = executor;
        this.callback = callback;
        this.action = action;
        this.settings = settings;
    }

}
