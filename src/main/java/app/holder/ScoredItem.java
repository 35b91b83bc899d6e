package app.holder;

/** A search hit and how well it matched. */
public class ScoredItem {
    public final float score;

    public ScoredItem(float score) {
        this.score = score;
    }
}
