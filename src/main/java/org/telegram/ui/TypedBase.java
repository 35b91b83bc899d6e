package org.telegram.ui;

/** Base of small layout descriptors that carry only the type fixed by their subclass. */
public class TypedBase {
    public final int type;

    public TypedBase(int type) {
        this.type = type;
    }
}
