/*
 * Adds no members to Closeable, so implementers need only provide close.
 */
package app.adventure;

import java.io.Closeable;

public interface CharsetConfigurer
extends Closeable {
}
