/*
 * Two-stage task that marks a language pack as patched. Mode 0 only posts a copy of itself in mode
 * 1 through the dispatcher. Mode 1 stores a per-language flag in preferences, runs the optional
 * callback, and then clears the manager's patching flag.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class TextUtilsKt implements java.lang.Runnable
{
    public final int mode;
    public final vFileManager target;
    public final java.lang.String langCode;
    public final java.lang.Runnable callback;

    public TextUtilsKt(vFileManager target, java.lang.String langCode, java.lang.Runnable callback, int mode)
    {
        this.mode = mode;
        this.target = target;
        this.langCode = langCode;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
            {
                vFileManager manager = this.target;
                // This throws a NullPointerException on a null manager before anything is posted.
                manager.getClass();
                // Re-dispatch the same work in mode 1
                Dispatcher.post(new TextUtilsKt(manager, this.langCode, this.callback, 1));
                break;
            }
            default:
            {
                vFileManager manager = this.target;
                manager.getClass();
                // The key adds the language code to the prefix, so "de" gives
                // "langpack_patcheddde" minus one d, that is "langpack_patchedde"; apply() writes
                // without waiting for the disk.
                AccountHolder.getPreferences().edit().putBoolean("langpack_patched" + this.langCode, true).apply();
                java.lang.Runnable onDone = this.callback;
                if (onDone != null)
                {
                    onDone.run();
                }

                // The flag is cleared only after the callback returns, so the callback still sees
                // patching as true, and it stays set if the callback throws.
                manager.patching = false;
            }
        }
    }
}
