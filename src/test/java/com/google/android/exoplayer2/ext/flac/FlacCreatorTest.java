/*
 * Exercises a factory class whose constructor takes an int kind. fromBundle rebuilds the object
 * for that kind, and further methods hand out media extractors. Rating kinds check the stored
 * rating type, the cue and track-group kinds check which keys are present, and container kinds map
 * to extractor classes.
 */
package com.google.android.exoplayer2.ext.flac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import media.RatingBase;
import media.StarRating;
import media.ThumbRating;
import mkv.WebmExtractor;
import mp3.Mp3Extractor;
import textcue.TextCue;
import trackinfo.TrackGroup;

@RunWith(RobolectricTestRunner.class)
public class FlacCreatorTest {
    private static Object create(int kind, Bundle bundle) {
        // Builds a new factory for the kind on each call and rebuilds the object from the bundle.
        return new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(kind).fromBundle(bundle);
    }

    @Test
    public void ratingsAreRebuiltOnlyFromTheirOwnType() {
        Bundle stars = new Bundle();
        stars.putInt(RatingBase.KEY_RATING_TYPE, 2);
        stars.putFloat(StarRating.KEY_STAR_RATING, 3f);
        // Kind 0 accepts rating type 2 and gives a five-star rating that holds 3.
        StarRating rating = (StarRating) create(0, stars);
        assertEquals(5, rating.maxStars);
        assertEquals(3f, rating.starRating, 0f);

        Bundle thumb = new Bundle();
        thumb.putInt(RatingBase.KEY_RATING_TYPE, 3);
        // Kind 1 with type 3 gives a thumb rating that is not rated when no value key is set.
        assertFalse(((ThumbRating) create(1, thumb)).rated);
        try {
            // Kind 0 rejects a bundle of type 3 with IllegalArgumentException; reaching the empty
            // catch is the pass.
            create(0, thumb);
            throw new AssertionError("a thumb rating is no star rating");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void cueLineWithoutItsTypeIsDroppedAndGroupsKeepTheirFormats() {
        Bundle cue = new Bundle();
        cue.putCharSequence(TextCue.KEY_TEXT, "hi");
        cue.putFloat(TextCue.KEY_LINE, 0.5f);
        TextCue text = (TextCue) create(22, cue);
        // A line set without its line type is dropped: line falls back to -Float.MAX_VALUE and
        // lineType to Integer.MIN_VALUE.
        assertEquals(-Float.MAX_VALUE, text.line, 0f);
        assertEquals(Integer.MIN_VALUE, text.lineType);
        assertFalse(text.windowColorSet);

        Bundle group = new Bundle();
        group.putString(TrackGroup.KEY_ID, "g");
        try {
            // Kind 16 needs a formats list; a bundle with only an id throws
            // IllegalArgumentException.
            create(16, group);
            throw new AssertionError("a group with no formats");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void containerTypePicksTheExtractor() {
        // Kind 6's extractor array starts with an Mp3Extractor; kind 1's array is empty.
        assertTrue(create4(6) instanceof Mp3Extractor);
        assertEquals(0, new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(1).在这里被神选中的人将被授予神之眼().length);
        media.MediaFormat webm = new media.MediaFormat("v", "video/webm; codecs=vp9", null);
        // The static call with type 2 and a webm video format returns a holder with a
        // WebmExtractor; type 3 with text/vtt returns null.
        assertTrue(u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2
                .和他们一起击败强敌(2, webm, false, new java.util.ArrayList(), null).extractor instanceof WebmExtractor);
        media.MediaFormat subtitles = new media.MediaFormat("t", "text/vtt", null);
        assertEquals(null, u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2
                .和他们一起击败强敌(3, subtitles, false, new java.util.ArrayList(), null));
    }

    /**
     * Returns the first extractor for the kind, so it throws for a kind whose array is empty, such
     * as 1.
     */
    private static Object create4(int kind) {
        return new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(kind).在这里被神选中的人将被授予神之眼()[0];
    }
}
