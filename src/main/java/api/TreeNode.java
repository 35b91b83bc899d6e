package api;

import android.graphics.Canvas;

/** A piece of a screen's drawing that its host view paints over its children. */
public abstract class TreeNode {
    public abstract void draw(Canvas canvas);
}
