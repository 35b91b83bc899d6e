package app.theme;

import org.telegram.tgnet.TLRPC;

/** A theme shown in the theme list, with the server's current copy of it. */
public final class ThemeEntry {
    public TLRPC.TL_theme current;

    public ThemeEntry(TLRPC.TL_theme current) {
        this.current = current;
    }
}
