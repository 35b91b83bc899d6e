/*
 * Starts a VIEW intent for the parsed url, adding FLAG_ACTIVITY_NEW_TASK from a non-Activity
 * context, which starting an activity there requires.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link with whatever handles it.
 */
public final class LinkOpener {

    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
