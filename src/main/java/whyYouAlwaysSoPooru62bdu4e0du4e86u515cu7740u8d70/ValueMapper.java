package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Maps one value to another (a list transform step). */
public interface ValueMapper {
    Object apply(Object obj);
}
