/*
 * Covers three settings paths. DialogClickListener entry 0 opens a two-item style picker whose
 * pick goes to the "mainconfig" preferences and to ClickDispatcher2.selectedView.
 * ActionTask.select stores a target language and then runs its callback. CharsetConfigurer keeps
 * an auto-translate flag for each pair of numbers and falls back to the static
 * ClickDispatcher2.defaultEnabled, which the last test restores when it finishes.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import app.valve.fps.CharsetConfigurer;

/** Choosing the translator style and target language, and the per-chat auto-translate setting. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorSettingsTest {

    /**
     * Every setting checked here lives in the "mainconfig" file, opened with mode 0.
     */
    private static SharedPreferences main(Activity activity) {
        return activity.getSharedPreferences("mainconfig", 0);
    }

    @Test
    public void pickingAStyleSavesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DialogClickListener(0, activity, null).onClick(null, 0);
        ShadowLooper.idleMainLooper();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker offers exactly two styles, so index 1 is the last one.
        assertEquals(2, picker.getListView().getAdapter().getCount());
        shadowOf(picker).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, main(activity).getInt("translatorStatus", -1));
        assertEquals(1, ClickDispatcher2.selectedView.status);
    }

    /** Languages go to "targetLanguage" before the callback runs; a wrong index saves nothing. */
    @Test
    public void languagePickSavedBeforeCallbackAndBadIndexSavesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> languages = new ArrayList<>(Arrays.asList("de", "fr"));
        String[] seen = new String[1];
        // The callback reads both the stored preference and ClickDispatcher2.targetLanguage, so
        // "fr/fr" proves both were set before it ran; index 1 of [de, fr] is "fr".
        new ActionTask(languages, () -> seen[0] = main(activity).getString("targetLanguage", null) + "/" + ClickDispatcher2.targetLanguage, 1).select(1);
        assertEquals("fr/fr", seen[0]);
        try {
            // Index 2 is past the end of the two-entry list, and the exception must come before
            // any save or callback.
            new ActionTask(languages, () -> { fail("callback after a bad pick"); return null; }, 1).select(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // With 0 as the last constructor argument, select(0) is expected to throw
            // ClassCastException, again before anything is saved or called back.
            new ActionTask(languages, () -> { fail("callback after a bad pick"); return null; }, 0).select(0);
            fail();
        } catch (ClassCastException expected) {
        }
        // The value is still "fr" from the first pick, so neither failed call overwrote it, and
        // translatorStatus still reads 0.
        assertEquals("fr", main(activity).getString("targetLanguage", null));
        assertEquals(0, main(activity).getInt("translatorStatus", 0));
    }

    /** Each topic has its own setting; unset chats follow the global default. */
    @Test
    public void autoTranslateIsPerTopicWithGlobalDefault() {
        // defaultEnabled is static and shared by every test, so its value is saved here and
        // restored in finally.
        boolean old = ClickDispatcher2.defaultEnabled;
        try {
            // Nothing is stored yet for (0, 42), so has returns false and get follows the default.
            assertFalse(CharsetConfigurer.hasAutoTranslate(0, 42));
            ClickDispatcher2.defaultEnabled = true;
            assertTrue(CharsetConfigurer.getAutoTranslate(0, 42));
            CharsetConfigurer.setAutoTranslate(0, 42, false);
            CharsetConfigurer.setAutoTranslate(7, 42, true);
            // Turning the default off after the writes shows that stored values win: (0, 42) stays
            // false and (7, 42) stays true, so the two pairs are kept apart, while the unset (7,
            // 4) follows the new false default.
            ClickDispatcher2.defaultEnabled = false;
            assertTrue(CharsetConfigurer.hasAutoTranslate(0, 42));
            assertFalse(CharsetConfigurer.getAutoTranslate(0, 42));
            assertTrue(CharsetConfigurer.getAutoTranslate(7, 42));
            assertFalse(CharsetConfigurer.hasAutoTranslate(7, 4));
            assertFalse(CharsetConfigurer.getAutoTranslate(7, 4));
        } finally {
            ClickDispatcher2.defaultEnabled = old;
        }
    }
}
