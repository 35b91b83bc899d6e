package app.config;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/**
 * Opens links.
 */
public final class Engine {

    /**
     * Opens url from context (the application when null). A bare @name opens its t.me page;
     * allowCustom and tryInstantView ask for in-app handling, which falls back to the browser.
     */
    public static void process(Context context, String url, boolean allowCustom, boolean tryInstantView) {
        if (url == null || url.isEmpty()) {
            return;
        }
        String target = url.startsWith("@") ? "https://t.me/" + url.substring(1) : url;
        LinkOpener.openLink(context != null ? context : ApplicationLoader.applicationContext, target);
    }
}
