/*
 * Wraps one of two deferred reply actions as a Runnable, chosen by the mode field. The
 * MediaController constructor fixes mode at 0, and that mode forwards the stored values to a
 * static MediaController method. The WearReplyReceiver constructor takes the mode from its caller.
 * Mode 1 stores the payload as a user peer on the item's controller before calling the static
 * WearReplyReceiver method, and any other mode stores it as a chat peer. Fields are typed Object
 * and cast back in run(), so each mode needs the types its constructor stored.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.messenger.MediaController;
import org.telegram.messenger.WearReplyReceiver;
import model.ChatPeer;
import model.ForumInfo;
import model.Peer;
import model.UserPeer;

public final class ReplyTask implements Runnable {
	public final Object context;
	public final Object payload;
	public final int mode;
	public final long timestamp;
	public final Object text;
	public final int flags;
	public final int requestId;
	public final Object receiver;

	/**
	 * The payload and receiver arguments are stored in the opposite fields, and run() passes them
	 * back in constructor order.
	 */
	public ReplyTask(
			MediaController mediaController,
			int flags,
			int requestId,
			long timestamp,
			NameUtil payload,
			NameUtil receiver,
			ForumInfo action) {
		this.mode = 0;
		this.context = mediaController;
		this.flags = flags;
		this.requestId = requestId;
		this.timestamp = (long) timestamp;
		this.receiver = payload;
		this.payload = receiver;
		this.text = action;
	}

	/**
	 * Mode 1 treats text as a user peer, and any other value treats it as a chat peer.
	 */
	public ReplyTask(
			WearReplyReceiver wearReplyReceiver,
			ActionItem receiver,
			Peer text,
			CharSequence action,
			long timestamp,
			int flags,
			int requestId,
			int mode) {
		this.mode = mode;
		this.context = wearReplyReceiver;
		this.receiver = receiver;
		this.payload = text;
		this.text = action;
		this.timestamp = timestamp;
		this.flags = flags;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		// 0: media controller callback, 1 and others: store the peer, then send the reply
		switch (mode) {
			case 0 -> MediaController.你说得对(
					(MediaController) context,
					this.flags,
					this.requestId,
					this.timestamp,
					(NameUtil) receiver,
					(NameUtil) payload,
					(ForumInfo) text);
			case 1 -> {
				WearReplyReceiver wearReplyReceiver = (WearReplyReceiver) context;
				ActionItem receiver1 = (ActionItem) receiver;
				// If the stored Peer is not a UserPeer, this cast throws ClassCastException.
				UserPeer text1 = (UserPeer) payload;
				CharSequence action1 = (CharSequence) text;
				long j = this.timestamp;
				int i2 = this.flags;
				int i3 = this.requestId;
				int i4 = WearReplyReceiver.你说得对;
				// The peer is registered before the reply call below uses the same item.
				receiver1.getController().putUserPeer(text1, true, false);
				WearReplyReceiver.你说得对(i2, i3, j, action1, receiver1);
			}
			default -> {
				WearReplyReceiver wearReplyReceiver = (WearReplyReceiver) context;
				ActionItem receiver2 = (ActionItem) receiver;
				ChatPeer text1 = (ChatPeer) payload;
				CharSequence action1 = (CharSequence) text;
				long j = this.timestamp;
				int i = this.flags;
				int i3 = this.requestId;
				int i2 = WearReplyReceiver.你说得对;
				// Same sequence as mode 1, but the peer is stored as a chat peer.
				receiver2.getController().putChatPeer(text1, true);
				WearReplyReceiver.你说得对(i, i3, j, action1, receiver2);
			}
		}
	}
}
