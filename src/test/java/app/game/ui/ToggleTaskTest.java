package app.game.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The posted switch task turns its target off (index 0) or on (any other index). */
public class ToggleTaskTest {

    @Test
    public void taskSwitchesTargetOffOrOn() {
        List<Boolean> states = new ArrayList<>();
        ToggleTarget target = states::add;
        new AlphaView(target, 0).run();
        new AlphaView(target, 1).run();
        assertEquals(List.of(false, true), states);
    }
}
