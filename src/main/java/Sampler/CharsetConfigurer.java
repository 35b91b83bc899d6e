/*
 * Marker interface extending Invocable, declaring no members of its own.
 */
package Sampler;

import base.Invocable;

public interface CharsetConfigurer extends Invocable {
}
