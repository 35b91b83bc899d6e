package app.backend.settings;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/** The emoji markup a profile video is drawn from: the emoji and its background colours. */
public class ActionToken extends app.photo.MediaOptions {
    public long emoji_id;
    public ArrayList<Integer> background_colors = new ArrayList<>();
}
