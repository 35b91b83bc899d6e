/*
 * Sends a prepared MessageParams from one account. getInstance keeps one sender per account
 * number, and send copies the schedule date into send options and hands everything to that
 * account's send helper.
 */
package core;

import java.util.concurrent.ConcurrentHashMap;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SendMessagesHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SendOptions;

/** Sends prepared messages from one account through its send helper. */
public final class MessageSender {
    private static final ConcurrentHashMap<Integer, MessageSender> instances = new ConcurrentHashMap<>();
    public final int account;

    private MessageSender(int account) {
        this.account = account;
    }

    public static MessageSender getInstance(int account) {
        return instances.computeIfAbsent(account, MessageSender::new);
    }

    public void send(MessageParams params) {
        SendOptions options = new SendOptions();
        options.scheduleDate = params.scheduleDate;
        // The last argument is true only when scheduleDate is positive, so 0 sends at once while a
        // positive date schedules the message.
        SendMessagesHelper.getInstance(account).sendMessage(params.target, null, params.text, options, params.notify, null, params.source, params.scheduleDate > 0);
    }
}
