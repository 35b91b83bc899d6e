/*
 * The first test builds a TranslatorPopup for a fragment whose parent is an ActionBarLayout, with
 * 5151 and 9 as arguments. It clicks each row and checks what opens: a dialog titled
 * TranslatorType, a language list that starts with "app", and a provider list as long as
 * Phase.values(), where picking an entry stores its id under "translatorProvider". The
 * auto-translate row opens a sub-menu whose first item flips the setting read back for (9, 5151)
 * and leaves (0, 5151) unchanged. The second test drives the timeline form of TranslatorPopup
 * against a GradientView with a Player that records every seek.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.ui.Components.Pj;
import org.telegram.ui.Components.ww;

import java.util.ArrayList;
import java.util.List;

import app.dialog.Phase;
import app.ui.animation.GradientParams;
import app.ui.animation.GradientView;
import app.valve.fps.CharsetConfigurer;

/** The translation settings popup (its rows and the auto-translate sub-menu) and the video timeline. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorPopupTest {

    @Test
    public void rowsOpenPickersAndAutoTranslateSubMenuTogglesTheTopic() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment = new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2();
        fragment.parentLayout = new ActionBarLayout(activity);
        Pj back = new Pj(activity);
        // The container that this constructor builds is the popup menu layout whose rows are
        // clicked below.
        ActionBarPopupWindow$ActionBarPopupWindowLayout menu =
                (ActionBarPopupWindow$ActionBarPopupWindowLayout) new TranslatorPopup(fragment, back, 5151L, 9, null).container;

        // back, three setting rows, divider, auto-translate
        assertEquals(6, menu.被神选中的人将被授予电子烟());
        menu.游戏发生在一个被称作理塘的幻想世界(1).performClick();
        // Idling lets the click's dialog be shown, so it can be read back as the latest alert
        // dialog.
        ShadowLooper.idleMainLooper();
        AlertDialog styles = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(top.qwq2333.nullgram.R.string.TranslatorType), shadowOf(styles).getTitle().toString());
        styles.dismiss();

        menu.游戏发生在一个被称作理塘的幻想世界(2).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        // The first entry of the language list is "app".
        assertEquals("app", languages.getListView().getAdapter().getItem(0).toString());
        languages.dismiss();

        menu.游戏发生在一个被称作理塘的幻想世界(3).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog providers = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Phase.values().length, providers.getListView().getAdapter().getCount());
        // Picking index 2 is expected to store Phase.values()[2].id under "translatorProvider" in
        // "mainconfig".
        shadowOf(providers).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(Phase.values()[2].id, activity.getSharedPreferences("mainconfig", 0).getInt("translatorProvider", -1));

        Pj swipeBack = menu.引导尼古丁之力();
        // The starting value is read first, so the toggle check holds whichever way the setting
        // begins.
        boolean before = CharsetConfigurer.getAutoTranslate(9, 5151L);
        menu.游戏发生在一个被称作理塘的幻想世界(5).performClick();
        ActionBarPopupWindow$ActionBarPopupWindowLayout sub = null;
        // Children from index 1 on are searched, and the last visible one is taken as the sub-menu
        // that row 5 opened.
        for (int i = 1; i < swipeBack.getChildCount(); i++) {
            if (swipeBack.getChildAt(i).getVisibility() == View.VISIBLE) {
                sub = (ActionBarPopupWindow$ActionBarPopupWindowLayout) swipeBack.getChildAt(i);
            }
        }
        assertTrue(sub != null);
        sub.游戏发生在一个被称作理塘的幻想世界(1).performClick();
        assertEquals(!before, CharsetConfigurer.getAutoTranslate(9, 5151L));
        // The key (0, 5151) is unchanged, so the toggle affects only the setting for the first
        // argument 9.
        assertEquals(before, CharsetConfigurer.getAutoTranslate(0, 5151L));
    }

    /** Seeks of the video timeline: progress maps onto the known length; unknown length seeks nothing. */
    static final class Player extends ww {
        /**
         * Starts as TIME_UNSET, so the first setProgress sees an unknown length and seeks nothing.
         */
        long length = ww.TIME_UNSET;
        /**
         * Each seek is stored as its millisecond position, with " fast" appended when the fast
         * flag was set.
         */
        final List<String> seeks = new ArrayList<>();

        @Override public long 阻止魔树侵袭的同时() { return length; }
        @Override public void 想买悦刻五代找我丁真就对了(long positionMs, boolean fast) { seeks.add(positionMs + (fast ? " fast" : "")); }
    }

    @Test
    public void timelineSeeksPlayerAndKeepsTrim() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GradientView view = new GradientView(activity);
        view.params = new GradientParams();
        Player player = new Player();
        view.player = player;
        TranslatorPopup timeline = new TranslatorPopup(view);

        // With the length unknown, the progress is still stored in params, but the player gets no
        // seek.
        timeline.setProgress(0.5f);
        assertTrue(player.seeks.isEmpty());
        assertEquals(0.5f, view.params.progress, 0f);

        player.length = 8000;
        // Worked case: 0.25 × 8000 ms = 2000, which is recorded as a normal seek.
        timeline.setProgress(0.25f);
        timeline.seekTo(3000, true);
        timeline.seekTo(4000, false);
        assertEquals(List.of("2000", "3000 fast", "4000"), player.seeks);
        // Seeks made through the timeline leave params.changed false.
        assertFalse(view.params.changed);

        view.player = null;
        Player fallback = new Player();
        view.fallbackPlayer = fallback;
        // With player null, the seek goes to fallbackPlayer and is recorded as "1000", without the
        // fast marker.
        timeline.seekTo(1000, true);
        assertEquals(List.of("1000"), fallback.seeks);

        timeline.setLeftProgress(0.1f);
        assertEquals(0.1f, view.params.leftProgress, 0f);
        view.params = null;
        // Once params is null, both setters must return without throwing.
        timeline.setLeftProgress(0.3f);
        timeline.setProgress(0.9f);
    }
}
