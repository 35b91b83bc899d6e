package app.view;

/** Receives the item shown by the pager's current page and the time its playback starts at. */
public interface ItemHolder {
    void setState(Object item, long startTime);
}
