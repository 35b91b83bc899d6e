package org.telegram.ui.Components;

/** Callers read only its class-wide state code. */
public final class NoticePopup {
    public static int state;
}
