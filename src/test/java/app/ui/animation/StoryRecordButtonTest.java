/*
 * Checks the record switch, ActivityOverlay, against the state it drives on an ActivityOverlayBase
 * recorder. refreshState shows or hides the gallery preview from the switch's item and its blocked
 * flag. toggle starts a recording from recorder.source: it copies the source's length and the
 * recorder's pending state into the content. It also moves the button's progress to 1 and removes
 * the preview. The button is then drawn in native graphics mode so its colour can be checked.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testing.Pictures;


/** The recorder's record switch: starting a recording, the gallery preview, and a blocked switch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryRecordButtonTest {

    @Test
    public void recordingStartsFromTheSourceAndHidesThePreview() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase recorder = new ActivityOverlayBase(activity);
        // Source length 5000 and pending state 2 are the values toggle must copy into the content.
        recorder.source = new Payload.Item(5000);
        recorder.pendingState = 2;
        ActivityOverlay record = new ActivityOverlay(recorder, activity, false);
        record.item = new Payload.Item(3000);
        // Before recording, the preview shows the switch's own item (3000), with the secondary
        // view visible and progress 0.
        record.refreshState();
        assertEquals(Long.valueOf(3000), recorder.preview);
        assertEquals(View.VISIBLE, recorder.secondaryView.getVisibility());
        assertEquals(0f, recorder.activityRef.progress, 0);

        // The toggle returns true when it takes effect.
        assertTrue(record.toggle(true));
        assertEquals(5000, recorder.content.length);
        assertEquals(2, recorder.content.shownState);
        assertTrue(recorder.content.recording);
        assertEquals(1f, recorder.activityRef.progress, 0);
        // Starting to record clears the preview and hides the secondary view.
        assertNull(recorder.preview);
        assertEquals(View.GONE, recorder.secondaryView.getVisibility());

        View button = recorder.activityRef;
        // A 64×64 exact measure and layout give the button a size before it is drawn.
        button.measure(View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 64, 64);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/story-record-button.png");
        // The centre pixel must be exactly the opaque record red.
        assertEquals(0xffff3b30, bitmap.getPixel(32, 32));
    }

    /** A blocked switch stays off, and no preview shows while blocked. */
    @Test
    public void blockedSwitchIgnoresToggle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase recorder = new ActivityOverlayBase(activity);
        recorder.source = new Payload.Item(1000);
        ActivityOverlay record = new ActivityOverlay(recorder, activity, false);
        record.item = new Payload.Item(3000);
        // Blocked is set before toggling and refreshing, so both calls see it.
        record.blocked = true;
        // toggle returns false and changes nothing: the switch stays inactive and the content
        // never records.
        assertFalse(record.toggle(true));
        assertFalse(record.isActive());
        assertFalse(recorder.content.recording);
        record.refreshState();
        // In contrast to the unblocked case, where refreshState set the preview to 3000, it stays
        // null here.
        assertNull(recorder.preview);
    }
}
