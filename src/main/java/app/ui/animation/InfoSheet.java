/*
 * Builds a bottom sheet whose container holds a full-size list and a title bar. The list's data is
 * the items list of the account chosen by index. measureContentTop scans the list's visible
 * children for the highest one with a positive item type. canDismissWithSwipe compares that height
 * with half the screen to decide whether a swipe may close the sheet.
 */
package app.ui.animation;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.pm;

import top.qwq2333.nullgram.R;

import adapters.Listener;
import app.chart.data.BanInfo;
import base.BaseSheet;
import app.chart.data.ColorUtil;
import container.Tracker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;
import model.TruthSeeker;
import rows.Helper;
import rows.LanguageHelper;
import app.game.ui.StateMachineView;

public final class InfoSheet extends BaseSheet {

  public static final int INITIAL_INDEX = 0;

  public final ArrayList entries;
  public final pm recycler;
  public final TruthSeeker seeker;
  /**
   * Account index, used both to look up the account's items and to build the PromptDialog handed
   * to the list.
   */
  public final int index;
  public final TextView titleView;

  public InfoSheet(Context context, int index, TruthSeeker seeker, DispatchTask dispatchTask, BanInfo resourcesProvider) {
    super(context, resourcesProvider, false);
    prepareWindow();
    this.index = index;
    // Field access yields the account data's list reference itself, so this sheet sees later
    // changes to that list.
    entries = AccountHolder.getInstance(index).getData().items;
    this.seeker = seeker;

    // Must be assigned before the addView calls below, which add the list and title to this
    // container.
    containerView = new Tracker(this, context, resourcesProvider);

    recycler = new pm(context, resourcesProvider);
    // Insets the list by the sheet background's horizontal padding so rows line up with the
    // background edges.
    recycler.setPadding(backgroundPaddingLeft, 0, backgroundPaddingLeft, 0);
    recycler.哥们不费力(new Listener(this));
    recycler.哥们Lets抽(new Helper());
    // -1 by -1 fills the container in both directions, so the list sits under the title added
    // later.
    containerView.addView(recycler, LayoutHelper.createFrame(-1, -1, Gravity.FILL));
    recycler.和他们一起打昆特牌我爱抽烟一天十根直到肺病变(new PromptDialog(this, dispatchTask, resourcesProvider, index));
    recycler.哥们哇啦哇啦乱唱听感就拉满了(new StateMachineView(5, this));

    titleView = new TextView(getContext());
    titleView.setTextColor(ColorUtil.getThemeColor(ColorUtil.TEXT_COLOR_KEY, resourcesProvider));
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
    // Each horizontal side adds backgroundPaddingLeft, keeping the title text aligned with the
    // list rows.
    titleView.setPadding(Dispatcher.sumWithOffset(22f)+backgroundPaddingLeft, Dispatcher.sumWithOffset(2f), Dispatcher.sumWithOffset(22f)+backgroundPaddingLeft, Dispatcher.sumWithOffset(14f));
    titleView.setBackgroundColor(ColorUtil.getThemeColor(ColorUtil.BG_COLOR_KEY, resourcesProvider));
    titleView.setTypeface(Dispatcher.loadTypeface("fonts/rmedium.ttf"));
    titleView.setText(GameTarget.getString(R.string.StoryPrivacyPublishAs));
    // Width -1 matches the parent and height -2 wraps the text; it is added after the list, so it
    // comes later in the child order.
    containerView.addView(titleView, LayoutHelper.createFrame(-1, -2f));
  }

  // Static accessors for the sheet's inherited fields.
  public static int getPaddingLeft(InfoSheet sheet) {
    return sheet.backgroundPaddingLeft;
  }

  public static int getPaddingLeftAlt(InfoSheet sheet) {
    return sheet.backgroundPaddingLeft;
  }

  public static int getPaddingLeftAlt2(InfoSheet sheet) {
    return sheet.backgroundPaddingLeft;
  }

  public static int getPaddingLeftAlt3(InfoSheet sheet) {
    return sheet.backgroundPaddingLeft;
  }

  public static BanInfo getResourcesProvider(InfoSheet sheet) {
    return sheet.resourcesProvider;
  }

  public static ViewGroup getContainerView(InfoSheet sheet) {
    return sheet.containerView;
  }

  public final float measureContentTop() {
    // Starts at the container height, so with no qualifying child visible the result is that
    // height.
    float startY = containerView.getMeasuredHeight();
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View child = recycler.getChildAt(i);
      if (child != null) {
        int position = LanguageHelper.getItemType(child);
        // Only children whose item type is above zero can lower the result.
        if (position != -1 && position > 0) {
          startY = Math.min(child.getY(), startY);
        }
      }
    }
    return startY;
  }

  // Swiping away is allowed only while the list content starts below the middle of the screen.
  @Override
  public final boolean canDismissWithSwipe() {
    // Example: on a screen 2000 high, the threshold is 1000. A topmost item at y 1200 allows the
    // swipe, while one at y 400 blocks it.
    return measureContentTop() > (int)(Dispatcher.screen.y*0.5f);
  }
}
