package api;

/** One row of a score board: its name and score. */
public class ScoreEntry {
    public final String name;
    public int score;

    public ScoreEntry(String name, int score) {
        this.name = name;
        this.score = score;
    }
}
