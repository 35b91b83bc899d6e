/*
 * Runs one deferred database or messaging job chosen by an integer opcode. The untyped payload is
 * cast to the type that opcode expects, and did and type mean different things in each case. Both
 * constructors only store values. run() reads each field once and dispatches on the opcode.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Pattern;

import app.anim.LoadTask;
import app.logging.ExceptionLogger;
import model.MessageBatch;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.messenger.voip.VideoCapturerDevice;
import org.telegram.tgnet.TLRPC;
import util.ListUtil;

public final class DatabaseTask implements Runnable
{
	/**
	 * Selects the branch in run(): 0 updates proximity, 1 deletes hints, 2 sends to a group and 3
	 * updates the capturer. Any other value takes the load-progress branch.
	 */
	public final int opcode;
	public final Object payload;
	public final long did;
	public final int type;

	/**
	 * Runs the proximity update (opcode 0) for the given builder.
	 */
	public DatabaseTask(AbstractBuilderBase builder, int type, long did)
	{
		this.opcode = 0;
		this.payload = builder;
		this.type = type;
		this.did = did;
	}

	/**
	 * The first argument is the value stored in {@code type}, the second one selects the work done in run().
	 */
	public DatabaseTask(int type, int opcode, long did, Object payload)
	{
		this.opcode = opcode;
		this.payload = payload;
		this.did = did;
		this.type = type;
	}

	@Override
	public void run()
	{
		var payload = this.payload;
		var did = this.did;
		var type = this.type;

		switch (this.opcode)
		{
			// Catch-all for opcodes outside 0 to 3. It raises the loader's count to at least type
			// (count 5 with type 3 gives 5, count 2 with type 3 gives 3), then updates the loader
			// and trims the cache to that bound.
			default:
			{
				var task = (LoadTask) payload;
				var max = Math.max(task.loader.count(0, did), type);
				task.loader.update(max, did);
				task.cache.trim(max, did);

				var progress = task.getProgress(did);

				// Progress only grows. A type no larger than the stored size leaves the size, the
				// item order and the delay unchanged. A larger type re-sorts the items and resets
				// the account's delay.
				if (progress != null && type > progress.size)
				{
					progress.size = type;

					Collections.sort(task.items, task.comparator);

					DelayController.forAccount(task.account).setDelay(DelayController.DELAY);
				}

				break;
			}
			case 0:
			{
				var builder = (AbstractBuilderBase) payload;

				try
				{
					var db = builder.getMessagesStorage().database;
					var st = new SQLitePreparedStatement(db,
						"UPDATE sharing_locations SET proximity = ? WHERE uid = ?");

					// The statement is disposed in finally even if binding or stepping throws. Any
					// failure, including creating the statement, is logged rather than thrown to
					// the caller.
					try
					{
						st.requery();
						st.bindInteger(1, type);
						st.bindLong(2, did);
						st.step();
					}
					finally
					{
						st.dispose();
					}
				}
				catch (Exception x)
				{
					ExceptionLogger.log(x, true);
				}

				break;
			}
			case 1:
			{
				var loader = (DialogsLoader) payload;
				Pattern pattern = DialogsLoader.PATTERN;

				try
				{
					var db = loader.getMessagesStorage().database;
					// Locale.US keeps the formatted numbers in ASCII digits whatever the default
					// locale is. Here did and type go into the SQL text instead of being bound.
					var st = new SQLitePreparedStatement(db, String.format(Locale.US,
						"DELETE FROM chat_hints WHERE did = %d AND type = %d", did, type));

					try
					{
						st.step(st.length);
					}
					finally
					{
						st.dispose();
					}
				}
				catch (Exception x)
				{
					ExceptionLogger.log(x, true);
				}

				break;
			}
			case 3:
				VideoCapturerDevice.applyUpdate((VideoCapturerDevice) payload, did, type);
				break;
			case 2:
			{
				var item = (ActionItem) payload;
				var shared = SendHelper.shared;
				var helper = item.getSendHelper();
				// Groups are keyed by did with a prefix, so did 42 looks up "group_42". A missing
				// or empty group sends nothing.
				var group = (ArrayList) helper.groups.get("group_" + did);

				if (group != null && !group.isEmpty())
				{
					var entry = (GroupEntry) group.get(0);
					// Only the first entry of the group is used. Its message text is copied from
					// the element that ListUtil.getReversedElement returns for entry.peerId.
					var last = (NameUtil) ListUtil.getReversedElement(entry.peerId, 1);
					entry.message = last.message.text;

					last.message.extras.put("final", "1");

					MessageBatch batch = new TLRPC.TL_messages_messages();
					batch.messages.add(last.message);

					// A nonzero type sets the last send flag. The entry is processed only after
					// the send call returns.
					item.getRequest().send(-2, 0, 0,
						entry.id, batch, false, type != 0);
					helper.process(entry, true);
				}

				break;
			}
		}
	}
}
