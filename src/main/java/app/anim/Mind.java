package app.anim;

/** A story of the user's still being sent: its page in the viewers pager lists nobody yet. */
public final class Mind {
}
