package unnamed;

import android.graphics.Canvas;
import android.view.View;

import org.telegram.messenger.RichMessageLayout$RichThinkingBlock;

/**
 * A deferred drawing call on a canvas; kind picks what is drawn (23: a thinking block's text and
 * emoji in its view).
 */
public final class da7 {

    public final int kind;
    public final Object target;
    public final Object view;

    public da7(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    public void run(Canvas canvas) {
        switch (kind) {
            case 23:
                RichMessageLayout$RichThinkingBlock.invokeDrawTextAndEmojis((RichMessageLayout$RichThinkingBlock) target, (View) view, canvas);
                break;
            default:
                throw new IllegalStateException("unknown draw kind " + kind);
        }
    }
}
