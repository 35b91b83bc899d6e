/*
 * Holds one deferred call with eight captured values and replays it in run(); which constructor
 * was used sets the opcode. The two forms share fields with different meanings, so run() casts
 * each field back to the type its constructor stored. Opcode 0 queues a PayloadTask, then removes
 * the key from the unit's MessageSorter pending. Any other opcode forwards everything to
 * LaunchActivity.performLaunch.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.io.Serializable;

import org.telegram.ui.LaunchActivity;
import model.Adventure;
import tl.Companion;
import model.Holder;
import model.Realm;

public final class LaunchTask implements Runnable
{
	/**
	 * Only the constructors set this, to 0 or 1. run() treats every value except 0 as the launch
	 * form.
	 */
	public final int opcode;

	public final Object context;

	public final Companion args;

	public final int index;
	public final Object data;

	public final Object extra;
	public final String key;
	public final Serializable serial;
	public final long timestamp;

	/**
	 * Opcode 0: hands the values to a new PayloadTask and drops the key from the unit's sorter.
	 */
	public LaunchTask(StoryCommand.BattleUnit unit, int index, String key, Realm realm,
						 Adventure adventure, byte[] iv, byte[] tag, long exponent)
	{
		this.opcode = 0;
		this.context = unit;
		this.index = index;
		this.key = key;
		this.args = realm;
		this.extra = adventure;
		this.data = iv;
		this.serial = tag;
		this.timestamp = exponent;
	}

	/**
	 * Opcode 1: passes the values on to the launch activity.
	 */
	public LaunchTask(LaunchActivity activity, Companion companion, int index,
						 String key, String phone, Holder holder, String text, long exponent)
	{
		this.opcode = 1;
		this.context = activity;
		this.args = companion;
		this.index = index;
		this.key = key;
		this.extra = phone;
		this.data = holder;
		this.serial = text;
		this.timestamp = exponent;
	}

	@Override
	public void run()
	{
		var target = this.context;
		var user = this.data;
		var userLocation = this.extra;
		var companion = this.args;
		var index = this.index;
		var key = this.key;
		var text = this.serial;
		var timestamp = this.timestamp;

		switch (this.opcode)
		{
			default:
				LaunchActivity.performLaunch((LaunchActivity) target, companion, index, key,
					(String) userLocation,
					(Holder) user,
					(String) text, timestamp);
				break;
			case 0:
			{
				var unit = (StoryCommand.BattleUnit) target;
				// The PayloadTask is posted before the key is removed, so the key stays pending
				// until its task is queued.
				TaskQueue.post(new PayloadTask(index, key, (Realm) companion,
					(Adventure) userLocation,
					(byte[]) user,
					(byte[]) text, timestamp));
				((MessageSorter) unit.key).pending.remove(key);

				break;
			}
		}
	}
}
