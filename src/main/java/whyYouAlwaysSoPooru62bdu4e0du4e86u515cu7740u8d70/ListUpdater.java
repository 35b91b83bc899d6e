package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import app.anim.ChatFragment2;

/**
 * Runs a finished batch's follow-up on its target, picked by kind. Kind 0: the stories of one
 * peer (arg, a Long dialog id) were refreshed for ChatFragment2 target, which stops waiting for
 * them and tells the feed. Kind 24: the app config (arg) arrived for the account (target): its
 * hash is kept in the account's settings, so the next ask can say what it has.
 */
public final class ListUpdater implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ListUpdater(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ChatFragment2 feed = (ChatFragment2) target;
            feed.pending.remove((Long) arg);
            Dispatcher.dispatch(feed::notifyStoriesUpdated);
        } else if (kind == 24) {
            AccountHolder account = (AccountHolder) target;
            org.telegram.tgnet.TLRPC.TL_help_appConfig config = (org.telegram.tgnet.TLRPC.TL_help_appConfig) arg;
            AccountHolder.getPreferences(account.currentAccount).edit().putInt("appConfigHash", config.hash).apply();
        }
    }
}
