package app.gesture;

import java.util.List;

/**
 * Supplies a raw list of actions; element type is not declared.
 */
public interface ActionDispatcher
{
    List getActions();
}
