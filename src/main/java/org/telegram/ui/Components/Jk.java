package org.telegram.ui.Components;

/** The loading state a story avatar's ring shows while the peer's stories load (a Panel's progress). */
public class Jk {
}
