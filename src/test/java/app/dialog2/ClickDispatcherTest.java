/*
 * Calls ClickDispatcher's click method with three kind numbers, each bound to a different host: 99
 * with a CallHost over a KeyboardSheet, 16 with a ShadowBlocker picker, and 10 with a
 * LostFriendHost. The first hands the clicked row to the sheet's helper and dismisses the sheet.
 * The second toggles a SelectableItem in the picker's selection along with the cell's checkbox.
 * The third runs a row's action and then clears the dialog's flag, which a row without an action
 * leaves set.
 */
package app.dialog2;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.telegram.ui.Cells.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.ui.Components.u4f53u91cdu8981u6309u5428_2;

import app.game.ui.ShadowBlocker;
import app.gesture.FriendEntry;
import app.gesture.LostFriendHost;
import app.ui.animation.CallHost;
import app.ui.animation.KeyboardSheet;
import entity.ListItem;
import entity.SelectableItem;

/** Row clicks routed by kind: picking a sheet row, toggling a selection, running an option. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sheetRowIsHandedOverAndSheetCloses() {
        KeyboardSheet sheet = new KeyboardSheet(context, null);
        ArrayList<Object[]> picks = new ArrayList<>();
        // The helper records each pick as (picked, source, flag), so the test can see exactly what
        // the sheet was handed.
        sheet.helper = (picked, source, flag) -> picks.add(new Object[]{picked, source, flag});
        CallHost host = new CallHost(sheet);
        ListItem first = new ListItem(11, "a");
        host.selected.items.add(first);
        // With one item and two ids, position 0 is the item, position 1 lands on id 77, and
        // position 2 lies past both lists.
        host.selected.ids.add(11L);
        host.selected.ids.add(77L);
        ClickDispatcher click = new ClickDispatcher(99, host);

        click.在这里被神选中的人将被授予神之眼(new View(context), 0);
        assertSame(first, picks.get(0)[1]);
        assertEquals(Boolean.FALSE, picks.get(0)[2]);
        assertTrue(sheet.dismissed);

        // Past the items the row is found by its id; an unknown id picks nothing.
        ListItem known = new u4f53u91cdu8981u6309u5428_2(KeyboardSheet.wrapSheet(sheet), new ListItem(77, "b")).逐步发掘原神的真相();
        click.在这里被神选中的人将被授予神之眼(new View(context), 1);
        assertSame(known, picks.get(1)[1]);
        click.在这里被神选中的人将被授予神之眼(new View(context), 2);
        // Neither position 2 nor -1 reaches the helper, so only two picks are recorded.
        click.在这里被神选中的人将被授予神之眼(new View(context), -1);
        assertEquals(2, picks.size());
    }

    @Test
    public void selectionCellTogglesMembership() {
        ShadowBlocker picker = new ShadowBlocker(context, 0);
        u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 cell =
                new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2(context, new SelectableItem(5));
        // Kind 16 treats the clicked view as a selection cell.
        ClickDispatcher click = new ClickDispatcher(16, picker);
        click.在这里被神选中的人将被授予神之眼(cell, 0);
        assertTrue(picker.selected.contains(new SelectableItem(5)));
        assertTrue(cell.checkBox.isChecked());
        // The picker's text shows the number of selected items, here 1.
        assertEquals("1", picker.getText().toString());
        click.在这里被神选中的人将被授予神之眼(cell, 0);
        assertTrue(picker.selected.isEmpty());
        assertFalse(cell.checkBox.isChecked());
        // A plain View is not a selection cell, so clicking it changes nothing.
        click.在这里被神选中的人将被授予神之眼(new View(context), 0);
        assertTrue(picker.selected.isEmpty());
    }

    @Test
    public void optionRunsThenDialogCloses() {
        LostFriendHost dialog = new LostFriendHost(context);
        int[] ran = {0};
        dialog.entries.add(new FriendEntry("plain", null));
        dialog.entries.add(new FriendEntry("run", () -> ran[0]++));
        ClickDispatcher click = new ClickDispatcher(10, dialog);
        click.在这里被神选中的人将被授予神之眼(null, 0);
        assertTrue(dialog.flag);
        click.在这里被神选中的人将被授予神之眼(null, 1);
        assertEquals(1, ran[0]);
        assertFalse(dialog.flag);
        // A position past the two entries throws IndexOutOfBoundsException instead of being
        // ignored.
        assertThrows(IndexOutOfBoundsException.class, () -> click.在这里被神选中的人将被授予神之眼(null, 2));
    }
}
