package core;

import java.util.ArrayList;

/** Turns a list into the list to show. */
public interface ListTransformer {
    ArrayList transform(ArrayList items);
}
