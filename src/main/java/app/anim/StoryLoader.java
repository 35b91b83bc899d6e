/*
 * Starts loading one peer's stories. It marks the peer as loading in the stories controller and
 * redraws the view. It then sends a stories.getPeerStories request whose reply goes to a
 * StoriesRequestCallback holding this loader, the peer, the view, the click handler and the
 * account holder.
 */
package app.anim;

import android.view.View;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import app.profile.upload.StoriesRequestCallback;

public final class StoryLoader
{
	/**
	 * Id returned by the latest sendRequest; each loadStories call overwrites it.
	 */
	public int requestId;
	public int accountId;

	public StoryLoader()
	{
		ConnectionsManager.generateClassGuid();
	}

	public final void loadStories(long peerId, View view, ClickHandler clickListener)
	{
		// The account is read once per call, so the controller, input peer and connection all use
		// the same account.
		this.accountId = AccountHolder2.currentAccount;
		AccountHolder holder = AccountHolder.getInstance(this.accountId);
		holder.getStoriesController().setLoading(peerId, true);
		view.invalidate();

		TLRPC.TL_stories_getPeerStories getPeerStories = new TLRPC.TL_stories_getPeerStories();
		getPeerStories.peer = AccountHolder.getInstance(this.accountId).getInputPeer(peerId);
		int accountId = this.accountId;
		this.requestId = ConnectionsManager.getInstance(accountId).sendRequest(getPeerStories, new StoriesRequestCallback(this, peerId, view, clickListener, holder));
	}
}
