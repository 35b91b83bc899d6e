package app.ui.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;

/**
 * The media editor's preview: a tap toggles playback, which holds while the editor is paused or a
 * video conversion is running and comes back on resume. A notice bar at the bottom reports
 * results.
 */
public class ClickDispatcher2 extends FrameLayout {
    /** Set while a video conversion runs; pendingConversion is the file it writes. */
    public boolean active;
    public File pendingConversion;
    /** How far that conversion is, 0..1. */
    public float conversionProgress;
    /** Set while something (a dialog, the recorder) holds the editor. */
    public boolean paused;
    public boolean playing;
    /** Applied when the pause ends, then dropped. */
    public PendingImage imageView;
    public final Notifier notifier;

    /** An edit waiting for the pause to end. */
    public interface PendingImage {
        void apply(boolean animated);
    }

    public ClickDispatcher2(Context context) {
        super(context);
        notifier = new Notifier(context);
        addView(notifier, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** A tap on the preview: play or stop. */
    public void onClick() {
        playing = !playing && !paused && !active;
        invalidate();
    }

    /** Starts playback again unless the editor is still held. */
    public void resume() {
        if (!paused && !active) {
            playing = true;
            invalidate();
        }
    }

    /** A dark bar with an icon and a line of text that hides itself after a while or on a tap. */
    public static class Notifier extends LinearLayout {
        public final ImageView iconView;
        public final TextView textView;
        private final Runnable hide = () -> setVisibility(View.GONE);

        public Notifier(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(0xe0222222);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            iconView = new ImageView(context);
            addView(iconView, new LayoutParams(pad * 2, pad * 2));
            textView = new TextView(context);
            textView.setTextColor(0xffffffff);
            textView.setPadding(pad, 0, 0, 0);
            addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            setVisibility(View.GONE);
        }

        /** Shows text with the raw image iconRes for duration milliseconds. */
        public void show(CharSequence text, int iconRes, int duration) {
            textView.setText(text);
            Bitmap icon = null;
            try (InputStream in = getResources().openRawResource(iconRes)) {
                icon = BitmapFactory.decodeStream(in);
            } catch (Exception ignore) {
            }
            iconView.setImageBitmap(icon);
            setVisibility(View.VISIBLE);
            removeCallbacks(hide);
            postDelayed(hide, duration);
        }

        /** A tap on the bar, or the editor moving on: the bar goes at once. */
        public void onClick() {
            removeCallbacks(hide);
            hide.run();
        }
    }
}
