package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

public final class StoryCommand {

    /**
     * Tells an account's screens how its uploads go: progress through UploadCompletionTask,
     * the end through fileUploaded / fileUploadFailed, all on the UI thread.
     */
    public static class BattleUnit {
        public final int account;
        /** The account's loaded files (a DrawableCache), for the loaders that report to this unit. */
        public final Object index;
        /** Paths of this unit's uploads still running (a MessageSorter). */
        public final Object key;

        public BattleUnit(int account) {
            this.account = account;
            index = new DrawableCache(account);
            key = new MessageSorter();
        }

        public void onProgress(CacheEntry entry, String path, long uploaded, long total, boolean encrypted) {
            Dispatcher.dispatch(new UploadCompletionTask(account, uploaded, total, path, encrypted));
        }

        public void onUploaded(String path, TLRPC.TL_inputFile file, boolean encrypted) {
            GameHelper.TintedDrawable(account).postNotificationName(GameHelper.fileUploaded, path, file, encrypted);
        }

        public void onFailed(String path, boolean encrypted) {
            GameHelper.TintedDrawable(account).postNotificationName(GameHelper.fileUploadFailed, path, encrypted);
        }
    }
}
