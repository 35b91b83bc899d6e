package org.telegram.ui;

/** Joins something to the frame that shows it. */
public interface Bh {
    void attach(Object frame);
}
