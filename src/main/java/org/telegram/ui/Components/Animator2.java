package org.telegram.ui.Components;

/** Animation handle attached to a positioned action item. */
public class Animator2 {
}
