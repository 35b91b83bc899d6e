/*
 * Marker interface extending Invocable, declaring no members of its own.
 */
package Sampler;

import base.Invocable;

public interface ActionDispatcher extends Invocable {
}
