package org.telegram.ui.Components;

/** A holder a merged callback may be built around; it carries no state of its own. */
public class ComponentHost {
}
