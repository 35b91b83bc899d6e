/*
 * Declares an empty abstract Box subclass with no members of its own.
 */
package app.channel;

import app.box.Box;

public abstract class AbstractSampleEntry extends Box {}
