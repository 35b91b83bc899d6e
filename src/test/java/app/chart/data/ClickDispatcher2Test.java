/*
 * Exercises the click cases of ClickDispatcher2. They are tab selection through an
 * ActionBarHelper, type 6 opening a ListSheet in a UrlHolder's container, type 7 toasting a
 * message's text, type 13 forwarding a dialog item index, and type 27 laying a snapshot preview
 * over a call. The tab and dialog cases read the clicked view's Integer tag as page or index. The
 * others are clicked with null.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.ActionBar.ActionBarHelper;
import org.telegram.ui.ListSheet;
import org.telegram.ui.UrlHolder;

import callhost.CallController;
import guide.ImagePreview;
import guide.LightGuideView;
import overlay.GuideHolder;
import testing.Pictures;

/** Shared click listener: the type picks the case, first/second the objects it acts on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClickDispatcher2Test {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a view whose boxed int tag stands for the page or item index the click should pass
     * on.
     */
    private View tagged(int page) {
        View view = new View(context);
        view.setTag(page);
        return view;
    }

    @Test
    public void tabClickBringsTheCallSheetBackAndTurnsThePage() {
        ActionBarHelper helper = new ActionBarHelper(context);
        // A one-element array lets the lambda record the page it receives.
        int[] page = {-1};
        helper.pager = p -> page[0] = p;
        helper.owner = new FrameLayout(context);
        helper.dialog = new SheetBase(context);
        helper.dialog.attachTo(new FrameLayout(context)); // showing elsewhere
        Session3 session = new Session3();
        session.active = true;
        // With the session active and the dialog under another parent, the click moves the dialog
        // into helper.owner and hands tag 2 to the pager.
        new ClickDispatcher2(session, helper).onClick(tagged(2));
        assertSame(helper.owner, helper.dialog.getParent());
        assertEquals(2, page[0]);
        new ClickDispatcher2(session, helper).onClick(tagged(3)); // already attached: no page change
        assertEquals(2, page[0]);
    }

    @Test(expected = NullPointerException.class)
    public void tabWithoutATagFails() {
        ActionBarHelper helper = new ActionBarHelper(context);
        helper.tabHost = tab -> { };
        // An untagged view makes the tab case fail with NullPointerException, so every tab view
        // needs a tag.
        new ClickDispatcher2(new Session3(), helper).onClick(new View(context));
    }

    @Test
    public void listSheetOpensInTheScreensFrame() {
        UrlHolder screen = new UrlHolder(context);
        // busy starts true so the test can see type 6 clear it.
        screen.busy = true;
        new ClickDispatcher2(screen, 6, new ArrayList<>(Arrays.asList("one", "two"))).onClick(null);
        ListSheet sheet = (ListSheet) screen.container.getChildAt(0);
        assertFalse(screen.busy);
        assertFalse(sheet.dimBehind);
        ((android.view.ViewGroup) sheet.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("two", screen.picked);
        assertFalse(sheet.isShowing());
        org.telegram.tgnet.TLRPC.TL_message message = new org.telegram.tgnet.TLRPC.TL_message();
        message.message = "tapped";
        // Type 7 shows the text of the wrapped message as a toast.
        new ClickDispatcher2(screen, 7, new whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil(0, message, false, false)).onClick(null);
        assertEquals("tapped", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogItemClosesTheDialogAndPassesItsIndex() {
        ViewConfig config = new ViewConfig(context);
        config.addAction("OK", null);
        ActionBarBase dialog = config.build();
        dialog.show();
        int[] which = {-1};
        // Type 13 passes the clicked view's tag 4 to the listener as the item index.
        new ClickDispatcher2(config, 13, (android.content.DialogInterface.OnClickListener) (d, w) -> which[0] = w).onClick(tagged(4));
        // Idling the main looper runs any work the click posted before the index and the dismissal
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(4, which[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void snapshotPreviewIsLaidOverTheCallOnce() throws Exception {
        FrameLayout container = new FrameLayout(context);
        View video = new View(context);
        // The video is filled blue at 60 by 40 over a red 120 by 80 background, so the snapshot's
        // pixels show which layer ended up on top.
        video.setBackgroundColor(0xff2060c0);
        video.layout(0, 0, 60, 40);
        container.addView(video);
        Bitmap background = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        background.eraseColor(0xffc02020);
        GuideHolder holder = new GuideHolder(0, new CallController(video, container), background);
        LightGuideView guide = new LightGuideView(context, holder);
        container.addView(guide);
        // Type 27 sets holder.flag, removes the guide and adds an ImagePreview as the container's
        // last child.
        new ClickDispatcher2(guide, 27, context).onClick(null);
        assertTrue(holder.flag);
        assertNull(guide.getParent());
        ImagePreview preview = (ImagePreview) container.getChildAt(container.getChildCount() - 1);
        Bitmap shot = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // Pixel 30,20 lies inside the video's 60 by 40 area, so it must show the video colour
        // rather than the red background.
        assertEquals(0xff2060c0, shot.getPixel(30, 20)); // the snapshot on top
        Pictures.save(shot, "target/snapshot-preview.png");
        int children = container.getChildCount();
        new ClickDispatcher2(guide, 27, context).onClick(null); // armed: nothing more
        assertEquals(children, container.getChildCount());
        preview.performClick(); // closing the preview lets a new snapshot be taken
        assertFalse(holder.flag);
    }
}
