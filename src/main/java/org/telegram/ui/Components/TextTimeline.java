package org.telegram.ui.Components;

import java.util.TreeMap;

/** Texts placed at times (ms) of a media timeline, in time order. */
public class TextTimeline {
    public final TreeMap<Long, String> texts = new TreeMap<>();

    public static void onTimedText(TextTimeline timeline, String text, long time) {
        timeline.texts.put(time, text);
    }
}
