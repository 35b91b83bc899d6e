package app.ui.animation;

import java.util.HashMap;

/** The channels offered to share a story to: each channel's id with its participants count. */
public class Welcome {
    /** How many channels are offered at most. */
    public static final int limit = 20;
    public HashMap<Long, Integer> chats;
}
