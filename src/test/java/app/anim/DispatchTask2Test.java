package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;

/** The posted location-panel task: changes the panel's flags and tells the account's observers. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTask2Test {
    private static final int ACCOUNT = 73;
    private final ArrayList<Object[]> heard = new ArrayList<>();
    private final GameState observer = (id, account, args) -> heard.add(args);

    @Before
    public void setUp() {
        GameHelper.getInstance(ACCOUNT).addObserver(observer, GameHelper.baseValue);
    }

    @After
    public void tearDown() {
        GameHelper.getInstance(ACCOUNT).removeObserver(observer, GameHelper.baseValue);
    }

    @Test
    public void hidingPanelTellsObserversItIsNoLongerActive() {
        LocationShareFragment panel = new LocationShareFragment(ACCOUNT);
        panel.active = true;
        new DispatchTask2(panel, 2).run();
        assertFalse(panel.active);
        assertTrue(panel.visible);
        assertEquals(1, heard.size());
        assertSame(panel, heard.get(0)[0]);
        assertEquals(Boolean.FALSE, heard.get(0)[1]);
    }

    @Test
    public void otherModesChangeOnlyTheirOwnState() {
        LocationShareFragment panel = new LocationShareFragment(ACCOUNT);
        panel.pending.add("loc");
        panel.locked = true;
        new DispatchTask2(panel, 0).run();
        assertTrue(panel.pending.isEmpty());
        assertTrue(panel.enabled);
        assertTrue(panel.locked);
        new DispatchTask2(panel, 7).run();
        assertFalse(panel.locked);
        assertTrue(heard.isEmpty());
        new DispatchTask2(panel, 1).run();
        assertEquals(1, heard.size());
        assertEquals(1, heard.get(0).length);
        // An observer of another account hears nothing.
        new DispatchTask2(new LocationShareFragment(ACCOUNT + 1), 1).run();
        assertEquals(1, heard.size());
    }
}
