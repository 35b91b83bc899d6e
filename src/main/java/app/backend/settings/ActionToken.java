package app.backend.settings;

import java.util.ArrayList;

import app.photo.MediaOptions;

/** The emoji markup a profile video is drawn from: the emoji and its background colours. */
public class ActionToken extends MediaOptions {
    public long emoji_id;
    public ArrayList<Integer> background_colors = new ArrayList<>();
}
