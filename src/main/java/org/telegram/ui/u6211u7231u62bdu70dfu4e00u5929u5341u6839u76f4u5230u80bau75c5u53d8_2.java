package org.telegram.ui;

import android.util.FloatProperty;
import android.util.Property;

import java.util.HashMap;

import org.telegram.tgnet.TLObject;

import secretroles.Song;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * An article viewer: the pages it loaded by address, the message it was opened from, the last
 * error it showed, and how far its inner page is slid sideways (animated through the property).
 */
public class u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 {
    public static final Property<u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2, Float> ARTICLE_VIEWER_INNER_TRANSLATION_X = new FloatProperty<u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2>("articleViewerInnerTranslationX") {
        @Override
        public void setValue(u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer, float value) {
            viewer.innerTranslationX = value;
        }

        @Override
        public Float get(u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer) {
            return viewer.innerTranslationX;
        }
    };

    public float innerTranslationX;
    public final HashMap<String, TLObject> loadedPages = new HashMap<>();
    /** The load the viewer waits for; a reply for another one is stale. */
    public int loadingId;
    public int sourceMessageId;
    public String shownError;

    /**
     * A page load returned: the page is kept for its address and on the song, and the message it
     * came from is remembered. A stale or empty reply changes nothing.
     */
    public void onPageLoaded(TLObject response, Song song, NameUtil message, int requestId, String url) {
        if (requestId != loadingId || response == null) {
            return;
        }
        loadingId = 0;
        song.page = response;
        loadedPages.put(url != null ? url : song.url, response);
        if (message != null) {
            sourceMessageId = message.getId();
        }
    }

    public void showError(String text) {
        shownError = text;
    }
}
