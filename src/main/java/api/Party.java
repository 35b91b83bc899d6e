/*
 * Groups heroes in a vector, filled from one hero or from an array in its order, alongside a
 * companion and numeric settings.
 */
package api;

import java.util.Arrays;
import java.util.Vector;

public final class Party {

    public final Vector members = new Vector<>();

    public Companion companion;

    public int level;

    public double ratio;

    public float scale;

    public Party(Hero hero) {
        members.add(hero);
    }

    public Party(Hero[] heroes) {
        members.addAll(Arrays.asList(heroes));
    }

}
