/*
 * Extends Invocable with one compute method taking three untyped Object arguments.
 */
package Sampler;

import base.Invocable;

public interface AnimalFriend extends Invocable {
    Object compute(Object length, Object orientation, Object makeItem);
}
