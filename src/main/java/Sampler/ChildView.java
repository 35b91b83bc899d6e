/*
 * Extends Invocable with one combine method taking two untyped Object arguments.
 */
package Sampler;

import base.Invocable;

public interface ChildView extends Invocable {
    Object combine(Object resId, Object dimen);
}
