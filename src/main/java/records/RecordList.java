package records;

import java.util.ArrayList;
import java.util.List;

/** Events waiting to be written out. */
public class RecordList {
    public final List<RecordItem> items = new ArrayList<>();
}
