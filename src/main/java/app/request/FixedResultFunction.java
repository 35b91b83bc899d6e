/*
 * A one-argument function that ignores its input. It asks the session to configure the stored id
 * with both flags false and the given callback, then returns the empty result.
 */
package app.request;

import app.core.EmptyResult;
import app.functions.Transformer;
import app.internal.BaseFunction;

public final class FixedResultFunction extends BaseFunction implements Transformer {

    public final ChatSession session;
    public final long id;
    public final Transformer callback;

    public FixedResultFunction(ChatSession session, long id, Transformer callback) {
        super(1);
        this.session = session;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object length(Object o) {
        session.configure(id, false, false, callback);
        return EmptyResult.INSTANCE;
    }
}
