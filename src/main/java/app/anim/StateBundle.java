/*
 * A value object compared on its active flag, its enabled flag and its label. Equality requires
 * exactly this class, and hashCode combines the same three fields.
 */
package app.anim;

import android.text.TextUtils;

import java.util.Objects;

public final class StateBundle
{
	public String label;
	public boolean enabled;
	/**
	 * New bundles start active, not enabled, and with a null label.
	 */
	public boolean active = true;

	@Override
	public final boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}

		boolean result = false;

		if (object != null && StateBundle.class == object.getClass())
		{
			StateBundle StateBundle = (StateBundle)object;

			// An empty label and a null label count as the same
			result = this.active == StateBundle.active && this.enabled == StateBundle.enabled && (TextUtils.isEmpty(this.label) && TextUtils.isEmpty(StateBundle.label) || Objects.equals(this.label, StateBundle.label));
		}

		return result;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(this.active, this.enabled, this.label);
	}
}
