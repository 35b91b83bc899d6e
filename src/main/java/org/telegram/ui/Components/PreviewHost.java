package org.telegram.ui.Components;

/** A paint editor screen that a preview dialog reports the shown item's position back to. */
public interface PreviewHost {
}
