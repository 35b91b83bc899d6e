/*
 * When the dialog closes, clears the host's pending reference, ends the busy state only if the
 * shared flag is still set, then reselects the index captured at construction.
 */
package app.ui.animation;

import android.content.DialogInterface;

public final class DismissHandler implements DialogInterface.OnDismissListener {
	public final ChatHost host;
	/**
	 * A single-element array works as a mutable flag, read at dismiss time rather than at
	 * construction.
	 */
	public final boolean[] flags;
	public final int selectedIndex;

	public DismissHandler(ChatHost host, boolean[] flags, int i) {
		this.host = host;
		this.flags = flags;
		selectedIndex = i;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		host.pending = null;
		if (flags[0])
			host.setBusy(false);
		host.updateSelection(selectedIndex);
	}
}
