/*
 * Handles a tap in a link's long-press menu by the tapped index: 0 opens the link, 1 offers it to
 * a share chooser as plain text, and any other index copies it to the clipboard and shows a toast.
 */
package app.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;

import top.qwq2333.nullgram.R;

import app.chart.data.PageStore;
import app.config.LinkOpener;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

/**
 * A link's long-press menu: 0 opens the link, 1 shares it, 2 and 3 copy it.
 */
public final class ItemClickHandler implements DialogInterface.OnClickListener {
    public final u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment;
    public final String link;
    public final boolean dark;
    public final PageStore pageStore;
    public final Activity activity;

    public ItemClickHandler(u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, String link, boolean dark, PageStore pageStore, Activity activity) {
        this.fragment = fragment;
        this.link = link;
        this.dark = dark;
        this.pageStore = pageStore;
        this.activity = activity;
    }

    /** A bare @name becomes its t.me link. */
    private String url() {
        return link.startsWith("@") ? "https://t.me/" + link.substring(1) : link;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's index; every index other than 0 and 1 falls to the copy
        // branch.
        switch (which) {
            case 0:
                // Opening and sharing use url(), so a bare @name goes out as its t.me link.
                LinkOpener.openLink(activity, url());
                break;
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url());
                // The chooser title comes from the ShareFile string resource.
                Intent chooser = Intent.createChooser(intent, GameTarget.getString(R.string.ShareFile, "ShareFile"));
                activity.startActivity(chooser);
                break;
            }
            default: {
                // Copying uses the raw link, not url(), so an @name is copied as typed; the clip
                // label is fixed.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("label", link));
                Toast.makeText(activity, R.string.LinkCopied, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
