package lists;

import java.util.AbstractList;

/** A list that cannot be changed once made. */
public abstract class AnimHelper extends AbstractList<Object> {
}
