package app.gesture;

import org.telegram.ui.Components.Animator2;

public final class ActionItem
{
    public final CharSequence text;
    /**
     * kind records which constructor ran: 1 runnable, 2 text only, 3 position and animator.
     */
    public final int kind;
    public Runnable runnable;
    public Animator2 animator;
    public float x;
    public float y;

    public ActionItem(String s, float f, float f1, Animator2 animator2)
    {
        kind = 3;
        text = s;
        x = f;
        y = f1;
        animator = animator2;
    }

    public ActionItem(String s, Runnable runnable1)
    {
        kind = 1;
        text = s;
        runnable = runnable1;
    }

    public ActionItem(String s)
    {
        kind = 2;
        text = s;
    }
}
