package targets;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.EconomyHost;

/** The member list of a search session, as the participant search replies take it. */
public class ResponseTarget extends EconomyHost.Member {
    public ResponseTarget(EconomyHost.Session session) {
        super(session);
    }
}
