package org.telegram.ui.Components;

import android.graphics.Typeface;
import android.text.TextPaint;

import org.telegram.tgnet.TLRPC;

/** A code run of a message text, from start to end; it is drawn in a monospace face. */
public class Bt {

    public int start;
    public int end;
    /** The message entity this run comes from. */
    public TLRPC.MessageEntity urlEntity;

    /** Applies the run's look to the paint it is drawn with. */
    public void 你说得对(TextPaint paint) {
        paint.setTypeface(Typeface.MONOSPACE);
    }
}
