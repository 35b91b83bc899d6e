package app.send;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Random;

import org.telegram.ui.Components.Bl;

/**
 * A send panel that shows or hides behind a puff of smoke: smokeView draws the puffs at
 * smokeLevel, preview is the animated overlay, reset the button that undoes a pending send.
 */
public class SendPanel extends FrameLayout {
    private final ArrayList<float[]> puffs = new ArrayList<>();
    private final Paint smokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    public final View smokeView;
    public final View reset;
    public final Bl preview;
    public float smokeLevel;
    public boolean pending;

    public SendPanel(Context context) {
        super(context);
        smokePaint.setColor(0xffb0b0b0);
        smokeView = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                smokePaint.setAlpha((int) (255 * smokeLevel));
                for (float[] p : puffs) {
                    canvas.drawCircle(p[0] * getWidth(), p[1] * getHeight(), p[2] * getHeight(), smokePaint);
                }
            }
        };
        // The smoke is clipped to a rounded box that grows with the level.
        smokeView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int h = view.getHeight();
                outline.setRoundRect(0, 0, view.getWidth(), h, h / 2f * (1f - smokeLevel));
            }
        });
        smokeView.setClipToOutline(true);
        reset = new View(context);
        preview = new Bl(context);
        addView(smokeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(reset, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void clearSmoke() {
        puffs.clear();
        smokeView.invalidate();
    }

    /** Seeds a new set of puffs (x, y, radius as fractions of the view). */
    public void startSmoke() {
        for (int i = 0; i < 8; i++) {
            puffs.add(new float[]{random.nextFloat(), random.nextFloat(), 0.1f + random.nextFloat() * 0.2f});
        }
        smokeView.invalidate();
    }

    /** Moves the reset button to the shown or hidden state with a short animation. */
    public static void applyStateAnimated(SendPanel panel, boolean shown) {
        panel.reset.animate().cancel();
        panel.reset.animate().alpha(shown ? 1f : 0f).scaleX(shown ? 1f : 0.5f).scaleY(shown ? 1f : 0.5f)
                .setDuration(200).start();
    }

    /** Back to the idle state: no pending send, no smoke. */
    public void resetState() {
        pending = false;
        smokeLevel = 0f;
        clearSmoke();
        reset.setAlpha(0f);
    }
}
