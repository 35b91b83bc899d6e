package org.telegram.ui.Components;

/** Menu built for a copied entity view: where on the canvas the copy is placed (translation, px). */
public class sj {
    public final float x, y;

    public sj(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
