/*
 * Builds message text from a picked item's text and an optional caption, then sends it through the
 * account's send helper, skipping the send when no text results.
 */
package helpers;

import companions.Companion;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SendMessagesHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SendOptions;

/** Sends a picked item to a chat through the account's send helper. */
public class MessageSender {
    private final int account;

    private MessageSender(int account) {
        this.account = account;
    }

    public static MessageSender processRequest(int account) {
        return new MessageSender(account);
    }

    public void send(SendParams params) {
        String text = params.item != null ? params.item.text : null;
        if (params.caption != null) {
            // The caption goes on a new line after the item's text, so "hi" and "cap" give
            // "hi\ncap"; either one alone is used as is.
            text = text == null ? params.caption : text + "\n" + params.caption;
        }
        if (text == null || text.isEmpty()) {
            return;
        }
        SendOptions options = new SendOptions();
        options.scheduleDate = params.scheduleDate;
        // A positive scheduleDate marks the send as scheduled.
        SendMessagesHelper.getInstance(account).sendMessage(new Companion(params.dialogId), null, text, options, params.notify, null, null, params.scheduleDate > 0);
    }
}
