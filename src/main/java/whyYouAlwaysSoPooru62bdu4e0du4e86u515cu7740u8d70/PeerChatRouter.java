package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.List;

/** The billing manager: the billing service, and the listeners that purchases are delivered to. */
public final class PeerChatRouter {
    public final Billing.Provider provider;
    public final ArrayList<Billing.Listener> listeners = new ArrayList<>();

    public PeerChatRouter(Billing.Provider provider) {
        this.provider = provider;
    }

    /** Delivers a result and its purchases to every listener. */
    public void dispatch(Billing.Result result, List purchases) {
        for (Billing.Listener listener : new ArrayList<>(listeners)) {
            listener.length(result, purchases);
        }
    }
}
