/*
 * Holds a loader, a long key, an int code and an int array so that a notification can be posted
 * later through the loader's notification center, on whichever thread runs this task.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class CacheNotifier implements Runnable {

    public final int kind;
    public final DialogsLoader loader;
    public final long key;
    public final int code;
    public final int[] values;

    public CacheNotifier(DialogsLoader dialogsLoader, long key, int code, int[] values, int kind) {
        this.kind = kind;
        this.loader = dialogsLoader;
        this.key = key;
        this.code = code;
        this.values = values;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // GameHelper.baseDelay is read when run executes, not when the task is built, and is
        // passed first, ahead of key, code and values.
        int baseDelay = GameHelper.baseDelay;
        int kind = this.kind;
        int[] values = this.values;
        int code = this.code;
        long key = this.key;
        BaseLoader loader = this.loader;
        switch (kind) {
            case 0:
                loader.getNotificationCenter().postNotification(baseDelay, key, code, values);
                return;
            case 1:
                loader.getNotificationCenter().postNotification(baseDelay, key, code, values);
                return;
            default:
                loader.getNotificationCenter().postNotification(baseDelay, key, code, values);
                return;
        }
    }
}
