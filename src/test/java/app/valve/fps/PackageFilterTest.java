/*
 * FantasyWorld built from a list with mode 0 acts as a predicate whose apply returns a Boolean for
 * list membership. Filtering three names keeps the two listed ones in their input order.
 */
package app.valve.fps;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Keeps the package names that are in the list. */
public class PackageFilterTest {

    @Test
    public void keepsListedPackageNames() {
        FantasyWorld listed = new FantasyWorld(new ArrayList<>(List.of("a.one", "c.three")), 0);
        List<String> kept = List.of("a.one", "b.two", "c.three").stream()
                .filter(name -> (Boolean) listed.apply(name)).collect(Collectors.toList());
        assertEquals(List.of("a.one", "c.three"), kept);
    }
}
