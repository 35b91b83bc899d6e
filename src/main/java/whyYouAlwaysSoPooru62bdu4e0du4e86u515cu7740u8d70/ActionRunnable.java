package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.app.Activity;

import java.util.List;

/**
 * Runs once the earlier purchases were checked (type 0): the guide's step is marked checked and,
 * while its activity is shown, the purchase screen opens with the products offered.
 */
public final class ActionRunnable implements Runnable {
    public final PeerChatRouter billing;
    public final Activity activity;
    public final ActionItem account;
    public final GuardianRole.Step step;
    public final List<Billing.Element> products;
    public final androidx.activity.result.u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 launcher;
    public final int type;
    // type 7: a gift offer to record, then the callback
    public Gifts gifts;
    public forum.ForumInfo offer;
    public String title;
    public Object item;
    public media.seek.SeekHeader header;
    public Runnable callback;

    public ActionRunnable(PeerChatRouter billing, Activity activity, ActionItem account, GuardianRole.Step step,
                          List<Billing.Element> products, androidx.activity.result.u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 launcher, int type) {
        this.billing = billing;
        this.activity = activity;
        this.account = account;
        this.step = step;
        this.products = products;
        this.launcher = launcher;
        this.type = type;
    }

    public ActionRunnable(Gifts gifts, forum.ForumInfo offer, String title, Object item, media.seek.SeekHeader header,
                          Runnable callback, int type) {
        this((PeerChatRouter) null, null, null, null, null, null, type);
        this.gifts = gifts;
        this.offer = offer;
        this.title = title;
        this.item = item;
        this.header = header;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (type == 7) {
            // The offer's own header wins; without one, it is read from the offer.
            gifts.offer(item, title, header != null ? header : new media.seek.SeekHeader(offer));
            if (callback != null) {
                callback.run();
            }
            return;
        }
        step.checked = true;
        if (activity != null && !activity.isFinishing() && !products.isEmpty()) {
            launcher.launch(products);
        }
    }
}
