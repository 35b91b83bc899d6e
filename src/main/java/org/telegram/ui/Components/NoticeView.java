package org.telegram.ui.Components;

/** Callers read only its class-wide state code. */
public final class NoticeView {
    public static int state;
}
