/*
 * Contract for attaching to a Companion, exposing a Holder, and resetting or releasing.
 */
package widget;

import api.Companion;
import api.Holder;

public interface ItemTouchHelper
{
    void attach(final Companion p0);
    
    Holder getHolder();
    
    void release();
    
    void reset();
}
