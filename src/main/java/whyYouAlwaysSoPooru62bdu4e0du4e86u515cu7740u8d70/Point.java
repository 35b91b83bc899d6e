package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** A scene point a path stepper starts from; steppers only keep it. */
public class Point {
}
