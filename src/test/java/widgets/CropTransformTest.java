/*
 * Sets EnemyBattle's values several times and checks that getRotation wraps each angle into 0 to
 * 359: -450 gives -450 + 720 = 270, 725 gives 725 - 720 = 5, and 360 gives 0. It then clones the
 * last state, whose rotation is 90, zeroes the original and expects the clone to keep its width,
 * height, rotation, bottom and visibility.
 */
package widgets;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The crop transform keeps its rotation within one turn; a copy does not follow later changes. */
public class CropTransformTest {

    @Test
    public void rotationWrapsIntoOneTurnAndCopyStaysApart() {
        EnemyBattle t = new EnemyBattle();
        int[][] turns = {{-450, 270}, {-90, 270}, {725, 5}, {360, 0}, {90, 90}};
        for (int[] turn : turns) {
            t.set(true, 1, 2, 3, turn[0], 4, 5, 6, 7, 8, 9, 10, true);
            assertEquals(turn[1], t.getRotation());
        }
        EnemyBattle copy = t.clone();
        t.set(false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        assertEquals(3f, copy.getWidth(), 0f);
        assertEquals(4f, copy.getHeight(), 0f);
        assertEquals(90, copy.getRotation());
        assertEquals(10f, copy.getBottom(), 0f);
        assertEquals(true, copy.isVisible());
    }
}
