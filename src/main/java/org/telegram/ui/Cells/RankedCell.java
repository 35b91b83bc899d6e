package org.telegram.ui.Cells;

/** A cell ranked by how often it was used; position is where it stood before. */
public class RankedCell {
    private final int uses;
    private final int position;

    public RankedCell(int uses, int position) {
        this.uses = uses;
        this.position = position;
    }

    /** Uses decide the rank: each use counts once. */
    public static int getScore(RankedCell cell) {
        return cell.uses;
    }

    public static int getPosition(RankedCell cell) {
        return cell.position;
    }
}
