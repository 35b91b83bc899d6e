/*
 * Opens the dialog for one translator settings row when it is tapped. The Integer tag on the
 * tapped view picks the dialog. The two list choices hand ClickDispatcher2.launch either no list
 * or a list of languages. The provider choice builds its own AlertDialog from the Phase values.
 * Picking a provider both saves that choice and sets it on ClickDispatcher2.
 */
package org.telegram.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;

import top.qwq2333.nullgram.R;

import app.chart.data.BanInfo;
import app.dialog.ClickDispatcher2;
import app.dialog.FixedResultFunction;
import app.dialog.Phase;
import app.util.Logger;

/**
 * Click on a translator settings row; the row's Integer tag picks the dialog: 0 the translator
 * style, 1 the target language, 2 the translation service.
 */
public final class u5bfcu5f15u5143u7d20u4e4bu529bu8d70u8defu5e26u4e0au70b9u6d6eu5938_2 implements View.OnClickListener {
    /**
     * Set by the constructor; onClick decides what to open from the view's tag, not from this
     * value.
     */
    public final int kind;
    public final Activity activity;
    /**
     * Passed on to ClickDispatcher2.launch with each of the list dialogs.
     */
    public final BanInfo resourcesProvider;
    public final u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment;

    public u5bfcu5f15u5143u7d20u4e4bu529bu8d70u8defu5e26u4e0au70b9u6d6eu5938_2(int kind, Activity activity, BanInfo resourcesProvider, u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment) {
        this.kind = kind;
        this.activity = activity;
        this.resourcesProvider = resourcesProvider;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A view with no tag, or with a tag that is not an Integer, is treated as row 0.
        int row = v.getTag() instanceof Integer ? (Integer) v.getTag() : 0;
        if (row == 0) {
            // Passing null as the list makes this the style dialog, as opposed to the language
            // list below.
            ClickDispatcher2.launch(activity, null, resourcesProvider, FixedResultFunction.instance);
        } else if (row == 1) {
            // "app" follows the app's language; the rest are ISO 639 codes.
            ArrayList<String> languages = new ArrayList<>();
            // This entry goes first, so it sits at the top of the list ahead of the codes.
            languages.add("app");
            languages.addAll(Arrays.asList(Locale.getISOLanguages()));
            ClickDispatcher2.launch(activity, languages, resourcesProvider, FixedResultFunction.instance);
        } else {
            // Any row other than 0 or 1 lands here.
            Phase[] phases = Phase.values();
            CharSequence[] labels = new CharSequence[phases.length];
            for (int i = 0; i < phases.length; i++) {
                // Each label is the constant's enum name, so labels[i] and phases[i] share an
                // index.
                labels[i] = phases[i].name();
            }
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.TranslationProvider)
                    .setItems(labels, (dialog, which) -> {
                        // The tapped index indexes phases as well. The chosen phase's id goes to
                        // Logger.saveInt with the key translatorProvider.
                        Logger.saveInt(phases[which].id, "translatorProvider");
                        // This also sets the chosen phase as the current provider, so it applies
                        // straight away.
                        ClickDispatcher2.provider = phases[which];
                    })
                    .show();
        }
    }
}
