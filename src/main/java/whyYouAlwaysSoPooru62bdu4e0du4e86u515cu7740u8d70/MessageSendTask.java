/*
 * Deferred message send. It casts the stored listener to Payload and calls its send helper's
 * sendMessage with arguments unpacked from the CallData array. Every type value, 0 or any other,
 * leads to the same call.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class MessageSendTask implements Runnable {
    public final int type;
    public final DismissAnimatorListener listener;
    public final CallData data;

    public MessageSendTask(DismissAnimatorListener listener, CallData data, int type) {
        this.type = type;
        this.listener = listener;
        this.data = data;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        Payload payload;
        CallData callData;
        switch (this.type) {
            case 0:
                // The listener must actually be a Payload; any other DismissAnimatorListener fails
                // here with ClassCastException.
                payload = (Payload) this.listener;
                callData = this.data;
                ((Payload) payload).getSendMessagesHelper().sendMessage((companions.Companion) callData.args[0], (DialogHelper) callData.args[1], (String) callData.args[2], (SendOptions) callData.args[3], (Boolean) callData.args[4], (SendOptions) callData.args[5], null, (Boolean) callData.args[6]);
                return;
            default:
                payload = (Payload) this.listener;
                callData = this.data;
                ((Payload) payload).getSendMessagesHelper().sendMessage((companions.Companion) callData.args[0], (DialogHelper) callData.args[1], (String) callData.args[2], (SendOptions) callData.args[3], (Boolean) callData.args[4], (SendOptions) callData.args[5], null, (Boolean) callData.args[6]);
                return;
        }
    }
}
