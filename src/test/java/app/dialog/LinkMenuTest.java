/*
 * Drives a link's long-press sheet under Robolectric. longPress builds an EnemyBattle for one
 * fixed URL, fires its long click, idles the main looper so the sheet shows, and gathers the
 * sheet's visible text rows in screen order. Tests then click a row by its index in that list and
 * check the started intent, the clipboard or the latest toast, and the full sheet is also rendered
 * to a PNG. Two further tests share a bare @name through ItemClickHandler and open a changed link
 * through BounceView, with and without a parent layout on the host.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.ui.ActionBarHost;

import java.util.ArrayList;

import app.chart.data.PageStore;
import app.tools.ItemClickHandler;
import testing.Pictures;

/** A link's long-press sheet (Open / Share / Copy) and opening a tapped link from its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkMenuTest {

    /**
     * The one link every sheet is built for; the Open and Copy checks compare against it
     * unchanged.
     */
    private static final String URL = "https://example.org/page";

    /**
     * Depth-first walk that collects TextViews in child order, which is the order labels reports.
     * A TextView is never descended into, and one whose own visibility is not VISIBLE is left out,
     * but a ViewGroup is walked whatever its visibility.
     */
    private static void texts(View view, ArrayList<TextView> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Long-presses a plain View through EnemyBattle with display name "name" and the given
     * full-menu flag, and onLongClick must report the press as handled. Index 0 of rows is the
     * header, so the first action row is at index 1.
     */
    private static Dialog longPress(Activity activity, boolean full, ArrayList<TextView> rows) {
        View link = new View(activity);
        assertTrue(new EnemyBattle(activity, new PageStore() { }, "name", URL, full, false,
                new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2()).onLongClick(link));
        // The sheet appears through posted work, so the main looper must be idled before the
        // latest dialog can be read.
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Rows are read from the whole decor view, so the header label is collected along with the
        // actions.
        texts(sheet.getWindow().getDecorView(), rows);
        return sheet;
    }

    @Test
    public void sheetOpensTheLink() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<TextView> rows = new ArrayList<>();
        Dialog sheet = longPress(activity, true, rows);
        // The header shows the display name with an @ prefix, followed by the three actions in
        // order.
        assertEquals("[@name, Open, Share, Copy]", labels(rows));

        View decor = sheet.getWindow().getDecorView();
        // The width is fixed at 360 px and the height is left unbounded so the sheet sizes to its
        // rows, then it is laid out at that height. The bitmap height is clamped to at least 1
        // because createBitmap rejects a zero height.
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        decor.layout(0, 0, 360, decor.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(360, Math.max(1, decor.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The image is written out for inspection only; no assertion reads it.
        Pictures.save(bitmap, "target/link-sheet.png");

        // Index 1 is Open, the first row after the header.
        rows.get(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(URL, opened.getDataString());
        // Choosing a row also dismisses the sheet.
        assertFalse(sheet.isShowing());
    }

    /** Without the full menu only Copy shows, and it still copies although it is the fourth row. */
    @Test
    public void shortSheetOnlyCopies() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<TextView> rows = new ArrayList<>();
        longPress(activity, false, rows);
        assertEquals("[@name, Copy]", labels(rows));
        // With Open and Share missing from rows, index 1 is Copy; the check covers the clipboard,
        // the toast and the absence of any started activity.
        rows.get(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(top.qwq2333.nullgram.R.string.LinkCopied), ShadowToast.getTextOfLatestToast());
        // Copying must not also open the link.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A bare @name is shared as its t.me link. */
    @Test
    public void shareSendsTheFullLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Item index 1 is the share action, and the dialog argument is null, so the click runs
        // without any dialog.
        new ItemClickHandler(null, "@chan", false, null, activity).onClick(null, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent sits inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://t.me/chan", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A changed link opens from the screen's activity, or as a new task when the screen has none. */
    @Test
    public void changedLinkOpensFromTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionBarHost host = new ActionBarHost();
        // With no parentLayout set, the host has no activity, so the start goes through the
        // application and must carry FLAG_ACTIVITY_NEW_TASK.
        new BounceView(host).onChange("@chan");
        // This start is read from the application's shadow, because a start made without an
        // activity is recorded there and not on the activity.
        Intent alone = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://t.me/chan", alone.getDataString());
        assertTrue((alone.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Once the host has an ActionBarLayout on the activity, the next start goes through that
        // activity and carries no new-task flag.
        host.parentLayout = new ActionBarLayout(activity);
        new BounceView(host).onChange(URL);
        Intent fromScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(URL, fromScreen.getDataString());
        assertEquals(0, fromScreen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static String labels(ArrayList<TextView> rows) {
        ArrayList<String> out = new ArrayList<>();
        for (TextView row : rows) {
            out.add(row.getText().toString());
        }
        return out.toString();
    }
}
