package app.ui.animation;

import java.util.ArrayList;

/** A sheet list's rows: the item of each position and its id (0 for rows without one). */
public class RedDesertGame {
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Long> ids = new ArrayList<>();
}
