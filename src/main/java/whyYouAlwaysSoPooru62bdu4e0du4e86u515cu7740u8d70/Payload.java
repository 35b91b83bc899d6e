package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Base of a per-account controller that sends requests and handles their replies for its account. */
public class Payload extends MessageHub implements DismissAnimatorListener {

    public Payload(int account) {
        super(account);
    }
}
