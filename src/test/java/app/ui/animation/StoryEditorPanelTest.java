package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.ActionBar.ActionBarPopupWindow;

import java.util.concurrent.TimeUnit;

import app.ui.guardian.DesertView;
import app.fonts.TypefaceSettings;
import session.SessionHostImpl;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import testing.Pictures;

/** The story media editor's panel (stickers placed, back, tools gated) and its preview clipped to a tool's bounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryEditorPanelTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ChatHost host() {
        ChatHost host = new ChatHost(activity);
        activity.setContentView(host);
        host.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 200, 300);
        return host;
    }

    /** A picked sticker is placed on the media with the cell's picture, scaled up when the flag is set. */
    @Test
    public void pickedStickerIsPlacedOnTheMedia() {
        ChatHost host = host();
        ChatPanel panel = new ChatPanel(host);
        DesertView cell = new DesertView(activity);
        ColorDrawable picture = new ColorDrawable(0xffff0000);
        cell.setImageDrawable(picture);

        panel.onResult("sticker", cell, Boolean.TRUE);
        panel.onResult("emoji", cell, Boolean.FALSE);
        assertFalse(host.drawing);
        ChatHost.Entity big = (ChatHost.Entity) host.contentView.getChildAt(0);
        ChatHost.Entity plain = (ChatHost.Entity) host.contentView.getChildAt(1);
        assertEquals("sticker", big.item);
        assertSame(picture, big.getDrawable());
        assertEquals(1.5f, big.getScaleX(), 1e-6);
        assertEquals(1f, plain.getScaleX(), 1e-6);

        try {
            panel.onResult("x", cell, null);
            throw new AssertionError("a missing flag must not be placed");
        } catch (NullPointerException expected) {
            assertEquals(2, host.contentView.getChildCount());
        }
    }

    /** Back closes the open popup (not on a repeat); the tools dim and stop taking clicks while the guard is off. */
    @Test
    public void backClosesPopupAndGuardGatesTools() {
        ChatHost host = host();
        ChatPanel panel = new ChatPanel(host);
        host.popup = new ActionBarPopupWindow(new View(activity), 50, 50);
        host.popup.showAtLocation(host, Gravity.CENTER, 0, 0);
        panel.onKey(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(host.popup.isShowing());
        panel.onKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(host.popup.isShowing());

        host.guard.setEnabled(false);
        panel.applyState();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0.6f, host.primary.getAlpha(), 1e-3);
        assertFalse(host.secondary.isClickable());
        host.guard.setEnabled(true);
        panel.applyState();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1f, host.secondary.getAlpha(), 1e-3);
        assertTrue(host.primary.isClickable());
    }

    /** A typeface picked in the list goes to the button, the text being edited and the account's settings; the list closes. */
    @Test
    public void typefacePickedFromTheList() {
        ChatHost host = host();
        host.currentAccount = 3;
        SessionHostImpl text = new SessionHostImpl(activity);
        host.sessionHost = text;
        host.fontView.performClick();
        host.typefaceList.getChildAt(3).performClick();

        assertEquals("mono", host.fontView.font);
        assertEquals("Mono", host.fontView.getText().toString());
        assertEquals("mono", text.typeface.key);
        assertSame(text.typeface.getTypeface(), text.getTypeface());
        assertEquals("mono", TypefaceSettings.getInstance(3).typeface);
        assertEquals("mono", AccountHolder.getPreferences(3).getString("typeface", null));
        assertEquals(View.GONE, host.typefaceList.getVisibility());

        // In a choice dialog (any other mode) the delegate hears the position and the dialog closes.
        int[] picked = {-1};
        popup.Dialog dialog = new popup.Dialog(activity, new CharSequence[]{"a", "b"}, position -> picked[0] = position);
        dialog.show();
        dialog.list.getChildAt(1).performClick();
        assertEquals(1, picked[0]);
        assertFalse(dialog.isShowing());
    }

    /** Half open, the preview is cut to a rounded rect between the secondary tool (state 2) and its full bounds. */
    @Test
    public void previewGrowsFromTheActiveTool() throws Exception {
        ChatHost host = host();
        ChatFragment preview = new ChatFragment(host, activity);
        host.addView(preview, new FrameLayout.LayoutParams(-1, -1));
        preview.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        preview.layout(0, 0, 200, 300);
        host.state = 2;
        host.progress = 0.5f;
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/pictures/StoryEditorPreview.png");
        // The secondary tool sits bottom right; half open, the cut runs half way from its edges to the full bounds.
        View tool = host.secondaryView;
        int left = tool.getLeft() / 2, top = tool.getTop() / 2;
        assertEquals(0, bitmap.getPixel(left / 2, 150) >>> 24);
        assertEquals(0, bitmap.getPixel(150, top / 2) >>> 24);
        assertEquals(0xff, bitmap.getPixel((left + 200) / 2, (top + 300) / 2) >>> 24);
    }
}
