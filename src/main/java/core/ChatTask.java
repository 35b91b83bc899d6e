/*
 * Defers one of three calls until it is run, for example by posting it to a handler or executor.
 * The constructor used picks the mode and fills the shared fields, and run() casts them back to
 * that constructor's types before making the call. The meaning of first, second, flag, position
 * and level therefore depends on mode.
 */
package core;

import android.content.Context;

import java.util.ArrayList;

import model.Entry;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBarItem;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ChatFragment;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DialogsLoader;
import org.telegram.ui.ChatScreen;

public final class ChatTask implements Runnable {

    /**
     * Set to 0 by the DialogsLoader constructor, 1 by the ChatFragment constructor and 2 by the
     * ChatScreen constructor; run() sends every value other than 0 and 1 to the ChatScreen branch.
     */
    public final int mode;

    /**
     * Holds an ActionBarItem in modes 0 and 2 and an ArrayList in mode 1; run() casts it without
     * checking, so it must match mode.
     */
    public final Object second;

    public final Object first;

    public final int position;

    public final Object owner;

    public final boolean flag;

    public final int level;

    public ChatTask(DialogsLoader owner, int position,
                    Entry entry, ActionBarItem item,
                    boolean flag, int level) {
        this.mode = 0;
        this.owner = owner;
        this.position = position;
        this.first = entry;
        this.second = item;
        this.flag = flag;
        this.level = level;
    }

    public ChatTask(ChatFragment owner, boolean flag,
                    ArrayList first, ArrayList second,
                    int position, int level) {
        this.mode = 1;
        this.owner = owner;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.position = position;
        this.level = level;
    }

    /**
     * The int parameter named flag is stored in level and the boolean keyboard in flag, and run()
     * passes them to ChatScreen.handle in that order.
     */
    public ChatTask(ChatScreen owner, int pos, Context context, int flag, boolean keyboard, ActionBarItem actionBar) {
        this.mode = 2;
        this.owner = owner;
        this.position = pos;
        this.first = context;
        this.level = flag;
        this.flag = keyboard;
        this.second = actionBar;
    }
    
    @Override
    public final void run() {
        int m = mode;
        Object s = second;
        Object f = first;
        Object o = owner;
        switch (m) {
            case 0:
                DialogsLoader loader = (DialogsLoader)o;
                Entry entry = (Entry)f;
                ActionBarItem item = (ActionBarItem)s;
                int level = this.level;
                // A nonzero position loads more, after first calling loadDialogs when the entry is
                // an archive install result; a zero position only calls loadPage.
                if (position != 0) {
                    if (entry instanceof TLRPC.TL_messages_stickerSetInstallResultArchive) {
                        TLRPC.TL_messages_stickerSetInstallResultArchive archive = (TLRPC.TL_messages_stickerSetInstallResultArchive)entry;
                        loader.loadDialogs(item, flag, level, archive);;
                    }
                    // Runs whether or not the entry was an archive result.
                    loader.loadMore(level, false, false, true, null);
                } else {
                    loader.loadPage(level, false, true);
                }
                break;
            case 1:
                ChatFragment.applyStyle((ChatFragment)o, this.flag, (ArrayList)f,
                        (ArrayList)s, this.position, this.level);
                break;
            default:
                ChatScreen.handle((ChatScreen)o, position, (Context)f,
                        this.level, flag, (ActionBarItem)s);
                break;
        }
    }
    
}
