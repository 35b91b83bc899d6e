/*
 * Contract for converting a list into a single resulting object.
 */
package model;

import java.util.List;

public interface ActionItem
{

    public abstract Object convert(List list);
}
