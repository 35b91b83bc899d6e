package org.telegram.ui.Components;

/** Cursor position kept beside a laid-out text (see the holders that carry one). */
public class TextCursor {
}
