package org.telegram.ui.Components;

/** Kinds of a story page's media; callers only take the list of them. */
public enum qc {
}
