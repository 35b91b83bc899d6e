package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Cells.u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2;
import org.telegram.ui.Cells.u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2;
import org.telegram.ui.Components.eh;

import economyhost.EntrySelector;
import model.EntryItem;

/** Merged click listener: the opcode picks what a click does to its target. */
@RunWith(RobolectricTestRunner.class)
public class GameConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static EntryItem entry(long id) {
        TLRPC.User user = new TLRPC.TL_user();
        user.id = id;
        return new EntryItem(user);
    }

    @Test
    public void checkBoxRowFlipsTheSharedFlag() {
        AtomicBoolean flag = new AtomicBoolean(false);
        u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2 cell = new u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2(context, "Notify");
        GameConfig listener = new GameConfig(7, flag);
        listener.onClick(cell);
        assertTrue(flag.get());
        assertTrue(cell.isChecked());
        listener.onClick(cell);
        assertFalse(flag.get());
        assertFalse(cell.isChecked());
    }

    @Test
    public void pickerRowsSelectUnlessLockedOrAlreadyPicked() {
        ArrayList<EntryItem> told = new ArrayList<>();
        EntrySelector selector = new EntrySelector(told::add);
        u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2 multi = new u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2(context, true);
        EntryItem locked = entry(900101), free = entry(900102), other = entry(900103);
        selector.lockedEntries.put(900101, locked);
        GameConfig listener = new GameConfig(5, selector);

        multi.setEntry(locked);
        listener.onClick(multi.checkBox); // the click comes from a child of the row
        assertEquals(0, selector.selectedEntries.size());

        multi.setEntry(free);
        listener.onClick(multi.checkBox);
        listener.onClick(multi.checkBox); // already picked: ignored
        assertSame(free, selector.selectedEntries.get(900102));
        assertEquals(1, told.size());

        u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2 single = new u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2(context, false);
        single.setEntry(other);
        listener.onClick(single.nameView);
        assertEquals(1, selector.selectedEntries.size()); // single choice replaces
        assertSame(other, told.get(1));
    }

    @Test
    public void voiceChatBarDoesNothingWithoutACall() {
        new GameConfig(21, new org.telegram.ui.Components.Nc(context, "Voice chat")).onClick(null);
        assertEquals(null, org.robolectric.Shadows.shadowOf((android.app.Application) context).getNextStartedActivity());
    }

    @Test
    public void unlistedOpcodeActsAsBack() {
        eh dialog = new eh(context);
        dialog.show();
        new GameConfig(99, dialog).onClick(new View(context));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test(expected = ClassCastException.class)
    public void targetOfAnotherTypeFailsAtClick() {
        new GameConfig(99, new AtomicBoolean()).onClick(null);
    }
}
