/*
 * Holds the translator settings as static fields, read once from saved preferences when the class
 * is first used, and builds an AlertDialog picker for either the styles or a given list of
 * languages. Each tap is handed by its index to a task that also holds the listed items and a kind
 * number telling which list it is.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.telegram.messenger.ApplicationLoader;

import top.qwq2333.nullgram.R;

import app.chart.data.BanInfo;
import app.util.Logger;
import u6211u53eau60f3u7ed9u4f60u5c1du5c1du6240u6709u7684u53e3u5473u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709.u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2;

/**
 * Translator settings: style, target language and service, and the pickers that change them.
 */
public final class ClickDispatcher2 {
    public static ChildView selectedView;
    public static String targetLanguage;
    public static Phase provider = Phase.GoogleTranslator;
    /** Whether chats without their own setting are translated automatically. */
    public static boolean defaultEnabled;

    static {
        // Preferences are read only when the application context exists. Otherwise the fields keep
        // their defaults: selectedView and targetLanguage null, provider GoogleTranslator,
        // defaultEnabled false.
        if (ApplicationLoader.applicationContext != null) {
            SharedPreferences prefs = Logger.prefs();
            // forStatus falls back to the first style for a saved status outside the list, so 5
            // gives the popup style (status 0).
            selectedView = ChildView.forStatus(prefs.getInt("translatorStatus", 0));
            targetLanguage = prefs.getString("targetLanguage", "app");
            // The saved id is matched against each Phase id, and an id that matches none leaves
            // provider at GoogleTranslator.
            int id = prefs.getInt("translatorProvider", Phase.GoogleTranslator.id);
            for (Phase phase : Phase.values()) {
                if (phase.id == id) {
                    provider = phase;
                }
            }
            defaultEnabled = prefs.getBoolean("autoTranslate", false);
        }
    }

    /**
     * Shows a picker: the translator styles when languages is null, otherwise those target
     * languages. The pick is saved, then callback gets true.
     */
    public static void launch(Context context, ArrayList<String> languages, BanInfo resourcesProvider, u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 callback) {
        // A raw list, since it holds either ChildView styles or language strings. kind 0 or 1
        // tells the task which one it holds.
        ArrayList items;
        CharSequence[] labels;
        int kind;
        String title;
        if (languages == null) {
            ArrayList<ChildView> styles = ChildView.all();
            // Labels follow the order of styles, so the dialog's index refers to the same entry in
            // items.
            labels = new CharSequence[styles.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = context.getString(styles.get(i).titleRes);
            }
            items = styles;
            kind = 0;
            title = context.getString(R.string.TranslatorType);
        } else {
            labels = languages.toArray(new CharSequence[0]);
            items = languages;
            kind = 1;
            title = context.getString(R.string.TranslationTarget);
        }
        // The callback is reached only through the task, which receives it wrapped in a Runnable
        // that passes Boolean.TRUE.
        ActionTask task = new ActionTask(items, () -> callback.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Boolean.TRUE), kind);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels, (dialog, which) -> task.select(which))
                .show();
    }
}
