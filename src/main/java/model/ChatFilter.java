package model;

/** Which dialogs a sync takes. */
public interface ChatFilter {
    boolean accepts(long dialogId);
}
