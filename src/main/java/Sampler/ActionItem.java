/*
 * Extends Invocable with one no-argument get returning an untyped Object.
 */
package Sampler;

import base.Invocable;

public interface ActionItem extends Invocable {
    Object get();
}
