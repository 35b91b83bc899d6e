package core;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageHub;

/** Base of the per-account controllers the deferred handlers act on (the same as MessageHub). */
public abstract class BaseController extends MessageHub {
    protected BaseController(int account) {
        super(account);
    }
}
