/*
 * Shows a popup menu for one item when a view is long-pressed. The constructor stores an activity,
 * a page store, an optional name, a title, two flags and a menu. onLongClick uses them to build a
 * PanelListener popup, choose its heading and item list, attach an ItemClickHandler, and then show
 * it. flagA chooses which items appear, and flagB is passed to the click handler and also turns on
 * extra styling when the popup opens.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;

import top.qwq2333.nullgram.R;

import app.chart.data.PanelListener;
import app.chart.data.PageStore;

import app.tools.ItemClickHandler;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;
import app.tools.WindowUtils;

public final class EnemyBattle implements View.OnLongClickListener{
   public final Activity activity;
   public final PageStore pageStore;
   public final String summary;
   public final u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 menu;
   public final boolean flagA;
   public final boolean flagB;
   public final String title;

   public EnemyBattle(Activity act, PageStore pageStore, String hash, String title,  boolean search, boolean document, u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 menu1 ) {
      this.activity = act;
      this.pageStore = pageStore;
      this.summary = hash;
      this.title = title;
      this.flagA = search;
      this.flagB = document;
      this.menu = menu1;
   }

   @Override
   public final boolean onLongClick(View item) {
      PageStore pageItem = pageStore;
      String hash = title;
      boolean searchItem = flagB;
      Activity activity1 = activity;
      u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 menu1 = menu;

      PanelListener previewMenu = new PanelListener(activity1, pageItem, false);
      previewMenu.hideMenu();
      String name = summary;
      String endTitle;

      // A null summary falls back to the plain title as the heading.
      if (name != null) {
         endTitle = '@' + name;
      } else {
         endTitle = hash;
      }

      PanelListener.bindTitle(previewMenu, endTitle);
      PanelListener.initialize(previewMenu, false);
      CharSequence[] itemsNew;

      // With flagA the list is Open, ShareFile, Copy, so Copy sits at index 2. Without it, three
      // null entries come first, which puts Copy at index 3.
      if (flagA) {

         itemsNew = new CharSequence[]{
                 GameTarget.addItem(R.string.Open, "Open"),
                 GameTarget.addItem(R.string.ShareFile, "ShareFile"),
                 GameTarget.addItem(R.string.Copy, "Copy")
         };
      } else {
         itemsNew = new CharSequence[]{
                 null,null,null,
                 GameTarget.addItem(R.string.Copy, "Copy")
         };
      }

      // The handler gets the title, not the summary, along with flagB, the store and the activity,
      // so a click acts on the same item the popup describes.
      ItemClickHandler item1 = new ItemClickHandler(menu1, hash, searchItem, pageItem, activity1);
      PanelListener.attachItems(previewMenu, itemsNew);
      PanelListener.attachMenu(previewMenu, item1);

      // With flagB the popup is shown first, then items 0 to 2 and the colours are set. The value
      // -14933463 is used for setColor, setColorV and the window's colour through
      // WindowUtils.setCulture.
      if (searchItem) {
         previewMenu.scrollNavBar = true;
         previewMenu.show();
         previewMenu.setItem(0, -1, -1);
         previewMenu.setItem(1, -1, -1);
         previewMenu.setItem(2, -1, -1);

         previewMenu.setColor(-14933463);
         previewMenu.setColorV(-14933463);
         previewMenu.setColorX(-7697782);

         previewMenu.setFlag(true);

         WindowUtils.setCulture(previewMenu.getWindow(), -14933463, false, null);
         WindowUtils.setWindow(previewMenu.getWindow(), false);
         previewMenu.scrollNavBar = true;
      } else {
         previewMenu.show();
      }

      // Returning true marks the long press as consumed, so the view does not also handle it as an
      // ordinary click.
      return true;
   }
}
