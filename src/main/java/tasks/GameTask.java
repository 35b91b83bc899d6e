/*
 * Delivers a server reply to its page by casting target to the page type that kind names and
 * calling onReply with no error. Any other kind is ignored.
 */
package tasks;

import org.telegram.tgnet.TLObject;

import requests.GuideHost;
import requests.TutorialHost;

/** Hands a reply to a tutorial (kind 1) or guide (kind 18) page on the UI thread. */
public final class GameTask implements Runnable {
    public final Object target;
    public final int kind;
    public final TLObject response;

    public GameTask(Object target, int kind, TLObject response) {
        this.target = target;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void run() {
        // target must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 1:
                ((TutorialHost.Fantasy) target).onReply(response, null);
                break;
            case 18:
                ((GuideHost.Fantasy) target).onReply(response, null);
                break;
            default:
                break;
        }
    }
}
