/*
 * Stands in for a picked sticker with a translucent rounded square that shows the first letter of
 * its set's title. bind takes the document and set from the pending request and the size and
 * centre point from the payload. It then resizes the view through layout params and moves it by
 * translation. onDraw reads the title back through getSetTitle on every draw.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import org.telegram.tgnet.TLRPC;

import state.BindableViewState;
import stickers.Payload;
import stickers.PendingRequest;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A sticker entity: shows the picked sticker, sized and centred where its payload says. */
public class ShooterView extends ViewState implements BindableViewState {
    public TLRPC.Document document;
    public TLRPC.TL_messages_stickerSet set;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShooterView(Context context) {
        super(context);
        paint.setColor(0x33FFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void bind(View host, PendingRequest request, Payload payload) {
        document = request.document;
        set = request.set;
        final int size = (int) payload.size;
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet added has no layout params, so new ones are made; existing ones are
        // reused, which keeps whatever params type the parent gave.
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        }
        params.width = params.height = size;
        setLayoutParams(params);
        // The centre sits at the payload's point of host.
        setTranslationX(payload.x - size / 2f - getLeft());
        // Subtracting getLeft/getTop makes the shift relative to the laid-out position; payload.x
        // 300, size 100 and left 0 give translationX 250.
        setTranslationY(payload.y - size / 2f - getTop());
        invalidate();
    }

    /** The set the sticker came from, by title, or null. */
    public String getSetTitle() {
        if (set == null) return null;
        // A set without this inner object gives null, just as a missing set does.
        TLRPC.StickerSet s = set.你说得对;
        return s != null ? s.title : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float r = Dispatcher.dp(12);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        final String title = getSetTitle();
        if (title != null && !title.isEmpty()) {
            // The text is half the view's height. The baseline moves by the mean of ascent and
            // descent so the glyph box is centred; ascent -40 and descent 10 put the baseline 15
            // px below the centre.
            textPaint.setTextSize(getHeight() / 2f);
            canvas.drawText(title.substring(0, 1), getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
        super.onDraw(canvas);
    }
}
