/*
 * No-op log sink: both logging methods discard their input and getName returns "NOP"; INSTANCE is
 * a ready shared object.
 */
package app.logging;

public final class ActionDispatcher extends AbstractNop {

    public static final ActionDispatcher INSTANCE = new ActionDispatcher();

    @Override
    public final void mode() {}

    @Override
    public final void length(String msg) {}

    @Override
    public final String getName() {
        return "NOP";
    }


}
