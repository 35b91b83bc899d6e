package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Tag type of the per-account controllers a deferred send task is handed (see {@link Payload}). */
public interface DismissAnimatorListener {
}
