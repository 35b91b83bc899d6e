package app.chart.data;

public interface BanInfo {
   void onAction(long messageId, final ActionTask action);

   boolean handle(long id, int action, int x, int y, Panel panel);

   /**
    * No-op by default; override only to react to toggling.
    */
   default void onToggle(boolean enabled) {
   }

   /** Theme colour for the key; providers override it, by default the default theme's. */
   default int getColor(int key) {
      return ColorUtil.getColor(key);
   }
}
