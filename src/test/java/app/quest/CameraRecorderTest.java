package app.quest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The posted paging task: mode 0 asks for the next page, any other mode starts over. */
@RunWith(RobolectricTestRunner.class)
public class CameraRecorderTest {
    private final ArrayList<Integer> asked = new ArrayList<>();

    @Test
    public void nextPageThenStartOver() {
        Dispatcher pager = new Dispatcher(null, (d, offset, count) -> asked.add(offset));
        new CameraRecorder(pager, 0).run();
        // A page is in flight: neither mode asks again.
        new CameraRecorder(pager, 0).run();
        new CameraRecorder(pager, 1).run();
        assertEquals(1, asked.size());
        pager.onPageLoaded(Dispatcher.PAGE, false);
        new CameraRecorder(pager, 0).run();
        assertEquals(Integer.valueOf(Dispatcher.PAGE), asked.get(1));
        pager.onPageLoaded(5, true);
        // The end was reached: no next page, but starting over asks for offset 0 again.
        new CameraRecorder(pager, 0).run();
        assertEquals(2, asked.size());
        new CameraRecorder(pager, 1).run();
        assertEquals(Integer.valueOf(0), asked.get(2));
    }
}
