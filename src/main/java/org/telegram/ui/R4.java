package org.telegram.ui;

import images.ImageWriter;

/** Told that a picker's choice is ready: where it goes, the caption typed, and the screen picked from. */
public interface R4 {
    void 游戏发生在一个被称作炙热沙城的幻想世界(ImageWriter writer, String text, S4 listener);
}
