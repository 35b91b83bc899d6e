package stories;

/** Deletes the shown item when the viewer has no current story of its own. */
public interface DeleteCallback {
    void onDelete();
}
