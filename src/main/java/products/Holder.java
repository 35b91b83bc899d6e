package products;

import java.util.ArrayList;

/** The rows shown together. */
public class Holder {
    public static int mode;
    public final ArrayList<Row> items = new ArrayList<>();
}
