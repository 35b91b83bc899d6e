/*
 * Keeps a set of registered names plus a comma-joined text of them, starting from a fixed prefix.
 */
package app.frame;

import java.util.HashSet;

public abstract class ExtensionRegistry {
   public static final HashSet registeredNames = new HashSet<>();
   public static String registeredNamesText = "goog.exo.core";

   public static synchronized void register(String name) {
      // Duplicates return false from add, so the text never repeats a name.
      if (registeredNames.add(name)) {
         registeredNamesText = registeredNamesText + ", " + name;
      }
   }
}
