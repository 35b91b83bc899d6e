/*
 * Abstract base whose subclasses submit lists of items and expose a target; newList supplies fresh
 * mutable ArrayLists.
 */
package app.connectivity;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraRecorder {

   public List newList() {
      return new ArrayList();
   }

   public abstract Object submit(List items);

   public abstract Object submitAll(List items);

   public abstract Object getTarget();
}
