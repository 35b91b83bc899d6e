package widget;

import java.util.function.IntConsumer;

/** Walks through steps; changed is set once a step was taken. */
public class Stepper {
    public final IntConsumer[] items;
    public int index = -1;
    public boolean changed;

    public Stepper(IntConsumer... items) {
        this.items = items;
    }

    public void setIndex(int index) {
        if (index < 0 || index >= items.length) {
            throw new IndexOutOfBoundsException("step " + index + " of " + items.length);
        }
        this.index = index;
    }
}
