package views;

/** Told the index that was picked. */
public interface AlphaView {
    void onIndex(int index);
}
