/*
 * A ChildView that counts as the current page when its parent view's Integer tag equals the
 * current index of the panel's PasswordBasedSaltSource. Without a parent it reports false, so a
 * detached view is never current.
 */
package app.anim;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import app.chart.data.BanInfo;

public final class ParentTagView extends ChildView
{
	public final ImageWriter panel;

	public ParentTagView(ImageWriter panel, Context context, AnimatedPage animatedPage, ScrollContainer scrollContainer, BanInfo banInfo)
	{
		super(context, animatedPage, scrollContainer, banInfo);
		this.panel = panel;
	}

	@Override
	public final boolean isCurrentPage()
	{
		ViewParent parent = this.getParent();
		boolean result = false;

		if (parent != null)
		{
			// The parent's tag holds its page index
			result = (Integer) ((View)this.getParent()).getTag() == this.panel.PasswordBasedSaltSource.getCurrentIndex();
		}

		return result;
	}
}
