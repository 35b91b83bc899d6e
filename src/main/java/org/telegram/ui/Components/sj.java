package org.telegram.ui.Components;

/** Menu built for a copied entity view. */
public class sj {
}
