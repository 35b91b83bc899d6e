/*
 * Paints the backgrounds behind this header's children in dispatchDraw. When the content view is
 * visible, a rounded rectangle matching its bounds is drawn with the listener paint of the
 * holder's BounceView. Then a larger inset rectangle is drawn with the label paint, faded by the
 * Float held in the shared AtomicReference, and finally the children are drawn. holder.content
 * must be a BounceView and the reference must hold a non-null Float, or drawing throws.
 */
package app.game.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import app.dialog2.Holder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import java.util.concurrent.atomic.AtomicReference;

public final class CameraRecorder extends HeaderLayout {
  public final Holder holder;
  public final AtomicReference reference;

  public CameraRecorder(Holder holder, Context context, AtomicReference atomicReference) {
    super(context);
    this.holder = holder;
    this.reference = atomicReference;
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    View contentView = this.contentView;
        if (contentView.getVisibility() == 0) {
            // Dispatcher.bounds is one shared RectF, so each draw overwrites it before use.
            RectF bounds = Dispatcher.bounds;
            bounds.set((float) contentView.getLeft(), (float) contentView.getTop(), (float) contentView.getRight(), (float) contentView.getBottom());
            ((BounceView) this.holder.content).listener.applyTransform(getMeasuredWidth(), ((BounceView) this.holder.content).offset, 0.0f, -DrawOffset.y);
            canvas.drawRoundRect(bounds, Dispatcher.sumWithOffset(6.0f), Dispatcher.sumWithOffset(6.0f), ((BounceView) this.holder.content).listener.paint);
        }

        // Scale the label paint's alpha by the animated factor, restore it after drawing.
        float floatValue = (Float)this.reference.get();
        // Keep the paint's own alpha so the fade does not accumulate across frames; for example,
        // 200 scaled by 0.5 draws at 100 and is then set back to 200.
        int alpha = ((BounceView)this.holder.content).label.paint.getAlpha();
        ((BounceView)this.holder.content).label.paint.setAlpha((int)((float)alpha * floatValue));
        RectF bounds = Dispatcher.bounds;
        bounds.set(Dispatcher.sumWithOffset(20.0f), Dispatcher.sumWithOffset(3.0f), (float)this.getWidth() - Dispatcher.sumWithOffset(20.0f), (float)this.getHeight() - Dispatcher.sumWithOffset(3.0f));
        ((BounceView)this.holder.content).label.applyTransform(this.getMeasuredWidth(), this.getMeasuredHeight(), 0.0f, 0.0f);
        canvas.drawRoundRect(bounds, Dispatcher.sumWithOffset(12.0f), Dispatcher.sumWithOffset(12.0f), ((BounceView)this.holder.content).label.paint);
        ((BounceView)this.holder.content).label.paint.setAlpha(alpha);
        // Children are drawn last so they sit on top of both rounded backgrounds.
        super.dispatchDraw(canvas);
  }
}
