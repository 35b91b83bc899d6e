package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** The arguments of a deferred call, in the order the call takes them. */
public final class CallData {
    public final Object[] args;

    public CallData(Object... args) {
        this.args = args;
    }
}
