/*
 * Runs ErrorReportTask twice by hand against one picker, the current account's holder and one row
 * view, then plays a second of delayed main-looper work before checking. Each run gets a fresh
 * viewer whose user is first stored in the holder, a ShadowStyle flag and a mode number. The
 * notice is read back from the DataSet view tagged with ItemBuilder's class. The first run, with a
 * non-contact viewer, should turn stealth on in memory and in prefs and halve the row's X scale.
 * The second, with a contact, should turn stealth off, clear the stored stealth state and leave
 * the row's Y scale at 1.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Cells.ActionHandler;
import org.telegram.ui.Components.ItemBuilder;

import style.ShadowStyle;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

/** The stealth task posted from a story's viewers panel: it switches stealth, shows a notice and sizes the viewer's row by the filter. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTaskTest {

    /**
     * Registers the user in the holder through putUsers before returning the view, so the task can
     * find the viewer by user_id; the contact flag is the only property that differs between the
     * two runs.
     */
    private static TLRPC.TL_storyView viewer(AccountHolder holder, long id, boolean contact) {
        TLRPC.TL_user user = new TLRPC.TL_user();
        user.id = id;
        user.first_name = "Viewer" + id;
        user.contact = contact;
        ArrayList<TLRPC.User> users = new ArrayList<>();
        users.add(user);
        holder.putUsers(users);
        TLRPC.TL_storyView view = new TLRPC.TL_storyView();
        view.user_id = id;
        return view;
    }

    private static String notice(DataSet data) {
        // The ItemBuilder class object serves as the view tag; the cast assumes the tagged view is
        // a TextView and would throw ClassCastException otherwise.
        return ((TextView) data.findViewWithTag(ItemBuilder.class)).getText().toString();
    }

    @Test
    public void stealthOnThenOffShrinksRowsTheFilterLeavesOut() {
        Context context = RuntimeEnvironment.getApplication();
        AccountHolder holder = AccountHolder.getInstance(AccountHolder2.currentAccount);
        LocationPickerDialog picker = new LocationPickerDialog(new ChildView(context, new AnimatedPage(context)));
        DataSet data = picker.dataSet;
        data.primary.active = true;
        ActionHandler row = new ActionHandler(context);

        new ErrorReportTask(picker, holder, new ShadowStyle(true), row, viewer(holder, 9_101L, false), 0).run();
        // Idling a full second lets any delayed posts from the run finish before the assertions
        // read state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(holder.storiesStealth);
        assertTrue(AccountHolder.prefs(AccountHolder2.currentAccount).getBoolean("storiesStealth", false));
        assertEquals(context.getString(top.qwq2333.nullgram.R.string.StoryStealthOn), notice(data));
        // ShadowStyle(true) with a non-contact viewer is expected to shrink the row to half width.
        assertEquals(0.5f, row.getScaleX(), 0.001f);

        new ErrorReportTask(picker, holder, new ShadowStyle(false), row, viewer(holder, 9_102L, true), 1).run();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(context.getString(top.qwq2333.nullgram.R.string.StoryStealthOff), notice(data));
        // Child count minus one equals one, so after both runs the data set is expected to hold
        // exactly two children.
        assertEquals(1, data.getChildCount() - 1);
        // Turning stealth off is expected to store FALSE under key 0 and reset the stealth
        // deadline to zero.
        assertEquals(Boolean.FALSE, holder.getSettings().stealthPeers.get(0L));
        assertEquals(0, holder.getSettings().stealthUntil);
        assertEquals(1f, row.getScaleY(), 0.001f);
    }
}
