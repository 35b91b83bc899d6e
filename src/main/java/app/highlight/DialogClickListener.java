/*
 * A Runnable whose behaviour depends on which constructor built it. Mode 0 prepares a shared
 * resource once, runs a callable and passes its result or failure to a completer, but once a
 * watched flag is done it finishes a second flag instead. Mode 1 acts only while it is still its
 * host's current listener. It then applies a locally found ImageWriter, sends a resolveUsername
 * request through ConnectionsManager, or configures the host with the fallback text.
 */
package app.highlight;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import app.dialog2.EconomyHost;

import entries.SelectedEntry;
import entries.TaskSource;

import loader.LazyResource;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import messaging.MessageStore;
import messaging.RequestCallback;

import model.AnimalFriend;
import model.ImageWriter;

import tasks.CancelFlag;
import tasks.ResultCompleter;

public final class DialogClickListener implements Runnable {
    // 0: runs a task on a lazily prepared resource, 1: resolves a username for the economy host
    public final int mode;
    /**
     * The five slots are shared by both modes and hold different types in each, so run must cast
     * every slot according to mode.
     */
    public final Object EmojiLabel;
    public final Object FilledSegment;
    public final Object AnimatedLabel;
    public final Object GlitchIndicator;
    public final Object ShadowStyle;

    /**
     * run does nothing unless host.listener still refers to this instance.
     */
    public DialogClickListener(EconomyHost host, String fallbackText, String username, AccountHolder accountHolder, MessageStore messageStore) {
        this.mode = 1;
        this.EmojiLabel = host;
        this.FilledSegment = fallbackText;
        this.AnimatedLabel = username;
        this.GlitchIndicator = accountHolder;
        this.ShadowStyle = messageStore;
    }

    /**
     * The completer lands in EmojiLabel; run reads the entry as a LazyResource and the source as a
     * Callable.
     */
    public DialogClickListener(SelectedEntry entry, CancelFlag watchedFlag, CancelFlag completionFlag, TaskSource source, ResultCompleter completer) {
        this.mode = 0;
        this.FilledSegment = entry;
        this.AnimatedLabel = watchedFlag;
        this.GlitchIndicator = completionFlag;
        this.ShadowStyle = source;
        this.EmojiLabel = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object emojiLabel = this.EmojiLabel;
        Object shadowStyle = this.ShadowStyle;
        Object glitchIndicator = this.GlitchIndicator;
        Object animatedLabel = this.AnimatedLabel;
        Object filledSegment = this.FilledSegment;
        switch (i) {
            case 0:
                final LazyResource task = (LazyResource) filledSegment;
                CancelFlag watchedFlag = (CancelFlag) animatedLabel;
                CancelFlag completionFlag = (CancelFlag) glitchIndicator;
                Callable callable = (Callable) shadowStyle;
                ResultCompleter completer = (ResultCompleter) emojiLabel;
                // A null resource throws NullPointerException here, outside both try blocks, so it
                // escapes run instead of reaching the completer.
                task.getClass();
                // The watched flag is checked before preparing, before the call, after it and on
                // failure, so nothing reaches the completer once it is done.
                if (watchedFlag.isDone()) {
                    completionFlag.finish();
                    return;
                }
                // runtime failures are wrapped and then reported through the outer handler
                try {
                    Object result;
                    try {
                        // ready is set only after prepare returns, so a prepare that throws leaves
                        // it false and a later run retries.
                        if (!((AtomicBoolean) task.ready).get()) {
                            task.prepare();
                            ((AtomicBoolean) task.ready).set(true);
                        }
                        if (watchedFlag.isDone()) {
                            completionFlag.finish();
                            return;
                        }
                        result = callable.call();
                    } catch (RuntimeException e) {
                        throw new MlKitException("Internal error has occurred when executing ML Kit tasks", e);
                    }
                    if (watchedFlag.isDone()) {
                        completionFlag.finish();
                        return;
                    } else {
                        completer.onResult(result);
                        return;
                    }
                } catch (Exception e) {
                    if (watchedFlag.isDone()) {
                        completionFlag.finish();
                        return;
                    } else {
                        completer.fail(e);
                        return;
                    }
                }
            default:
                EconomyHost economyHost = (EconomyHost) emojiLabel;
                // A replaced listener returns without touching the host.
                if (economyHost.listener != this) {
                    return;
                }
                economyHost.listener = null;
                // A lookup starts only with no writer and nothing pending; otherwise the value
                // sendRequest returns is kept in pendingRequest.
                if (economyHost.writer == null && !economyHost.pending) {
                    String username = (String) animatedLabel;
                    economyHost.label = username;
                    AccountHolder accountHolder = (AccountHolder) glitchIndicator;
                    AnimalFriend loginFriend = accountHolder.attachLabel(username);
                    if (loginFriend instanceof ImageWriter) {
                        economyHost.applyEconomy((ImageWriter) loginFriend);
                        return;
                    }
                    TLRPC.TL_contacts_resolveUsername request = new TLRPC.TL_contacts_resolveUsername();
                    request.username = economyHost.label;
                    economyHost.pendingRequest = ConnectionsManager.getInstance(economyHost.ShadowStyle).sendRequest(request, new RequestCallback(this, username, accountHolder, (MessageStore) shadowStyle, 6));
                    return;
                }
                if (economyHost.pending) {
                    return;
                }
                // With a writer and nothing pending, the host is configured from that writer and
                // the fallback text.
                economyHost.configure(true, economyHost.writer, (String) filledSegment, "");
                return;
        }
    }
}
