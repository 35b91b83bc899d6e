package recorder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.telegram.ui.Components.ToggleView;

import java.io.File;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * One step of the video recorder: the captured file and what previews it (next, shown in output),
 * the player walking through recorded messages (controller), and the mute button (view, whose
 * target is the toggle). state is 0 while recording and 1 while a capture is shown; pending while
 * a capture is being prepared, active while recording.
 */
public final class RecordStep {
    public final Controller controller = new Controller();
    public final StepButton view;
    public final ImageView output;
    public PreviewInfo next;
    public File file;
    public boolean flag;
    public boolean pending;
    public boolean active;
    public int state;
    public int position = -1;

    public RecordStep(Context context) {
        view = new StepButton(context);
        // The preview sets its right margin.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT));
        output = new ImageView(context);
    }

    /** Goes back to recording at position (-1: none): the preview is dropped. */
    public void reset(int position, boolean animated) {
        this.position = position;
        if (state == 0) {
            return;
        }
        next = null;
        update(0, animated);
    }

    public void update(int state, boolean animated) {
        this.state = state;
        output.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        if (animated) {
            output.setAlpha(0f);
            output.animate().alpha(1f).setDuration(200).start();
        }
    }

    /** Plays recorded messages one after another; idle when none is current. */
    public static final class Controller {
        public NameUtil current;

        public void walk(NameUtil message) {
            current = message;
        }

        public boolean isIdle() {
            return current == null;
        }
    }

    /** A button holding its toggle (target). */
    public static final class StepButton extends FrameLayout {
        public final View target;

        public StepButton(Context context) {
            super(context);
            target = new ToggleView(context);
            addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
