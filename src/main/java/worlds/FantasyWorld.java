package worlds;

/** Base of the picker sheet's shadow-style holder; its one subclass adds nothing and no caller reads a member. */
public class FantasyWorld {
}
