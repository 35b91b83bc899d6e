/*
 * Makes the single helper lazily on the first getInstance call.
 */
package layout;

/** The process-wide layout helper. */
public final class LayoutHelper {
    private static volatile LayoutHelper instance;

    private LayoutHelper() {}

    public static LayoutHelper getInstance() {
        if (instance == null) {
            synchronized (LayoutHelper.class) {
                // Checked again inside the lock so two racing threads create only one.
                if (instance == null) {
                    instance = new LayoutHelper();
                }
            }
        }
        return instance;
    }
}
