package app.anim;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared update listener: index 0 drives the show animation, any other the hide. */
@RunWith(RobolectricTestRunner.class)
public class CharacterTest {

    @Test
    public void indexPicksShowOrHideAndHideEndsGone() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setVisibility(View.GONE);
        AnimationHost2 host = new AnimationHost2(view);

        ValueAnimator show = ValueAnimator.ofFloat(0f, 1f);
        show.setInterpolator(null);
        show.addUpdateListener(new Character(host, 0));
        show.setCurrentFraction(0.5f);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(0.5f, view.getAlpha(), 0.01f);

        ValueAnimator hide = ValueAnimator.ofFloat(0f, 1f);
        hide.setInterpolator(null);
        hide.addUpdateListener(new Character(host, 1));
        hide.setCurrentFraction(1f);
        assertEquals(0f, view.getAlpha(), 0.01f);
        assertEquals(View.GONE, view.getVisibility());
    }
}
