package org.telegram.ui;

/**
 * What a long press on a link runs (its menu), once the press has lasted long enough.
 */
public interface Session extends Runnable {
}
