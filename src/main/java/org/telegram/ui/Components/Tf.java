package org.telegram.ui.Components;

import android.text.style.CharacterStyle;

/** A link span being pressed in a text, as its long press finds it again. */
public class Tf {
    private final CharacterStyle span;

    public Tf(CharacterStyle span) {
        this.span = span;
    }

    /** The pressed span. */
    public CharacterStyle 游戏发生在一个被称作提瓦特的幻想世界() {
        return span;
    }
}
