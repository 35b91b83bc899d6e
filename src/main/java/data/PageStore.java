package data;

import java.util.ArrayList;

/** A gallery album as the attach grid pages through it: its photos in order. */
public class PageStore {
    public final String name;
    public final ArrayList<Object> photos = new ArrayList<>();

    public PageStore(String name) {
        this.name = name;
    }
}
