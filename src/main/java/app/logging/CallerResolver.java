/*
 * Makes SecurityManager's protected getClassContext public, giving the classes on the current call
 * stack.
 */
package app.logging;

public final class CallerResolver extends SecurityManager {

    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }

}
