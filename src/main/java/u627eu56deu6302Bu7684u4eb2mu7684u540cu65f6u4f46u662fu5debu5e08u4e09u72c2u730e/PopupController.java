package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.ActionBar.ActionBarPopupWindow;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.PreviewHost;
import org.telegram.ui.Components.gr;

import api.Companion;
import api.GodEyeRecipient;
import api.OpenWorldGame;
import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import top.qwq2333.nullgram.R;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import widget.ToggleView;

/**
 * Tool panel of the photo paint editor: three tool tabs (draw, sticker, text) over their pages,
 * the brush weight chooser at the side, and on the draw page a brush button whose popup lists one
 * row per brush. Each brush, and the text tab, has its own weight range.
 */
public class PopupController extends gr implements PreviewHost, org.telegram.ui.Components.Tile {
    public static final int TAB_DRAW = 0, TAB_STICKER = 1, TAB_TEXT = 2;
    static final int[] TAB_NAMES = {R.string.PaintDraw, R.string.PaintSticker, R.string.PaintText};
    /** Pen, marker, neon and eraser; the broad ones (marker, neon) weigh 0.4..1.75, the others 0.05..1, text 0.5..2. */
    static final Companion[] BRUSHES = {new Companion(R.string.PaintPen), new OpenWorldGame(R.string.PaintMarker),
            new GodEyeRecipient(R.string.PaintNeon), new api.Ally(R.string.PaintEraser)};

    private final BanInfo resourcesProvider;
    public final LinearLayout tabsLayout;
    public final FrameLayout[] pages = new FrameLayout[3];
    public final ToggleView weightChooserView;
    public final TextView brushButton;
    /** Shown tab; while a switch runs, secondaryIndex is the tab it goes to and progress 0..1. */
    int primaryIndex, secondaryIndex = -1;
    float progress;
    ValueAnimator tabAnimator;
    public int currentBrush;
    /** The chosen brush. */
    public Companion companion = BRUSHES[0];
    ActionBarPopupWindow popupWindow;
    AnimatedToggleLayout[] rows;
    /** Shows the 1-based position of the brush a preview is on. */
    public final api.PositionView positionView;

    public PopupController(Context context, BanInfo resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;

        tabsLayout = new LinearLayout(context);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TAB_NAMES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            tab.setOnClickListener(v -> post(new ActionRunnable(this, tabsLayout.indexOfChild(v))));
            tabsLayout.addView(tab, LayoutHelper.createLinear(0, -1, 1f, Gravity.CENTER, 0, 0, 0, 0));
        }
        addView(tabsLayout, LayoutHelper.createFrame(-1, 40f, Gravity.BOTTOM, 0, 0, 0, 0));

        for (int i = 0; i < pages.length; i++) {
            pages[i] = new FrameLayout(context);
            pages[i].setVisibility(i == TAB_DRAW ? VISIBLE : GONE);
            addView(pages[i], LayoutHelper.createFrame(-1, 48f, Gravity.BOTTOM, 0, 0, 0, 40));
        }
        brushButton = new TextView(context);
        brushButton.setGravity(Gravity.CENTER);
        brushButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        brushButton.setTextColor(getThemedColor(ColorUtil.KEY_ITEM));
        brushButton.setText(companion.nameRes);
        brushButton.setOnClickListener(v -> showBrushPopup());
        pages[TAB_DRAW].addView(brushButton, LayoutHelper.createFrame(-2, -1f, Gravity.CENTER, 0, 0, 0, 0));

        weightChooserView = new ToggleView(context, this::invalidate);
        applyWeights(TAB_DRAW);
        positionView = new api.PositionView(context);
        positionView.setTextColor(getThemedColor(ColorUtil.KEY_ITEM));
        pages[TAB_DRAW].addView(positionView, LayoutHelper.createFrame(-2, -1f, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0, 12, 0));
        addView(weightChooserView, LayoutHelper.createFrame(40, 240f, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0, 0, 0));
        refreshTabs();
    }

    @Override
    public android.view.View getTileView() {
        return this;
    }

    /** The panel's own view, for snapshots and transforms. */
    public static android.view.View toView(PopupController controller) {
        return controller;
    }

    /** Where previews over the panel go: the panel itself. */
    public static android.view.ViewGroup getGroup(PopupController controller) {
        return controller;
    }

    public static BanInfo whyYouAlwaysSoPoor(PopupController controller) {
        return controller.resourcesProvider;
    }

    public int getThemedColor(int key) {
        return ColorUtil.getColor(key, resourcesProvider);
    }

    public static ActionBarPopupWindow getPopupWindow(PopupController controller) {
        return controller.popupWindow;
    }

    public static int getPrimaryIndex(PopupController controller) {
        return controller.primaryIndex;
    }

    public static int getSecondaryIndex(PopupController controller) {
        return controller.secondaryIndex;
    }

    public static float getProgress(PopupController controller) {
        return controller.progress;
    }

    /** The three tab actions an ActionRunnable posts: draw, sticker and (any other) text. */
    public static void performFirstAction(PopupController controller) {
        controller.switchTab(TAB_DRAW);
    }

    public static void performSecondAction(PopupController controller) {
        controller.switchTab(TAB_STICKER);
    }

    public static void performDefaultAction(PopupController controller) {
        controller.switchTab(TAB_TEXT);
    }

    /** Cross-fades from the shown page to the tab's page; the weight range follows the new tab. */
    public void switchTab(int index) {
        if (tabAnimator != null) {
            tabAnimator.cancel();
        }
        if (index == primaryIndex) {
            return;
        }
        View from = pages[primaryIndex], to = pages[index];
        secondaryIndex = index;
        to.setAlpha(0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(220L);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            from.setAlpha(1f - progress);
            to.setAlpha(progress);
            tabsLayout.invalidate();
        });
        animator.addListener(new AnimationStateListener(this, pages[primaryIndex], pages[index], index, 0));
        tabAnimator = animator;
        animator.start();
    }

    /** Sets the tab's weight range as a switch to it does when it starts. */
    void applyWeights(int tab) {
        new AnimationStateListener(this, null, null, tab, 0).onAnimationStart(null);
    }

    /** The settings the weight range follows: this panel, whose companion is the chosen brush. */
    public PopupController findMatch(PopupController controller) {
        return controller;
    }

    /** The tab a running switch ends on. */
    public int createState(PopupController controller) {
        return controller.secondaryIndex == -1 ? controller.primaryIndex : controller.secondaryIndex;
    }

    /** Makes the tab the shown one, fully opaque, with no switch in progress. */
    public void bindTo(PopupController controller, int tab) {
        controller.primaryIndex = tab;
        controller.secondaryIndex = -1;
        controller.progress = 0f;
        controller.pages[tab].setAlpha(1f);
    }

    public void refresh(PopupController controller) {
        controller.refreshTabs();
    }

    public Animator findAnimator(PopupController controller) {
        return controller.tabAnimator;
    }

    public void resetAnimator(PopupController controller) {
        controller.tabAnimator = null;
    }

    /** The shown tab's title takes the accent colour, the others the item colour. */
    void refreshTabs() {
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            ((TextView) tabsLayout.getChildAt(i)).setTextColor(
                    getThemedColor(i == primaryIndex ? ColorUtil.KEY_CHECK : ColorUtil.KEY_ITEM));
        }
    }

    /** A long press on the brush button opens the brush popup. */
    public static void handleLongClick(PopupController controller) {
        controller.showBrushPopup();
    }

    /** Opens the brush popup above the brush button, the current brush's row checked. */
    public void showBrushPopup() {
        if (popupWindow == null) {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable card = new GradientDrawable();
            card.setCornerRadius(Dispatcher.dp(8f));
            card.setColor(getThemedColor(ColorUtil.colorPrimary));
            list.setBackground(card);
            rows = new AnimatedToggleLayout[BRUSHES.length];
            for (int i = 0; i < rows.length; i++) {
                AnimatedToggleLayout row = new AnimatedToggleLayout(this, getContext());
                row.label.setText(BRUSHES[i].nameRes);
                row.animateIcon(R.drawable.msg_paint_brush, false, false);
                final int brush = i;
                row.setOnClickListener(v -> selectBrush(brush));
                list.addView(row, LayoutHelper.createLinear(-1, 48, 0, 0, 0, 0, 0));
                rows[i] = row;
            }
            popupWindow = new ActionBarPopupWindow(list, Dispatcher.dp(220f), -2);
        }
        for (int i = 0; i < rows.length; i++) {
            rows[i].setSelected(i == currentBrush);
        }
        popupWindow.showAsDropDown(brushButton, 0, -Dispatcher.dp(48f * (rows.length + 1)));
    }

    public void selectBrush(int brush) {
        currentBrush = brush;
        companion = BRUSHES[brush];
        brushButton.setText(companion.nameRes);
        if (rows != null) {
            for (int i = 0; i < rows.length; i++) {
                rows[i].setSelected(i == brush);
            }
        }
        if (createState(this) == TAB_DRAW) {
            applyWeights(TAB_DRAW);
        }
    }

    /** End of the panel's own slide: it rests where the animation left it, and is gone once hidden. */
    public static void applyStyleOne(PopupController controller, boolean shown, app.ui.callbacks.LitangWorld animation) {
        if (animation.view == controller) {
            controller.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** End of the weight chooser's fade: it takes part in touches only while shown. */
    public static void applyStyleTwo(PopupController controller, boolean shown, app.ui.callbacks.LitangWorld animation) {
        controller.weightChooserView.setVisibility(shown ? VISIBLE : INVISIBLE);
        controller.weightChooserView.setEnabled(shown);
    }

    /**
     * While the weight chooser is held, the brush at its chosen weight: a circle centred in the
     * panel, for the host to draw over its children; null when the chooser is not held.
     */
    public static Drawable find(PopupController controller) {
        ToggleView chooser = controller.weightChooserView;
        if (!chooser.pressed) {
            return null;
        }
        int r = Math.max(1, (int) (Dispatcher.sumWithOffset(20f) * chooser.scroller.position));
        int cx = controller.getWidth() / 2, cy = controller.getHeight() / 2;
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(controller.getThemedColor(ColorUtil.KEY_ITEM));
        dot.setBounds(cx - r, cy - r, cx + r, cy + r);
        return dot;
    }

    public static api.PositionView getPositionView(PopupController controller) {
        return controller.positionView;
    }

    /** Chooses item when it is one of the panel's brushes. */
    public void selectItem(Companion item) {
        for (int i = 0; i < BRUSHES.length; i++) {
            if (BRUSHES[i] == item) {
                selectBrush(i);
                return;
            }
        }
    }

    /** A tap on a tab row: the drawing tab tapped while shown opens its brush list, any other tab is switched to. */
    public static void showRapPopup(PopupController controller, int position) {
        if (position == TAB_DRAW && controller.createState(controller) == TAB_DRAW) {
            controller.showBrushPopup();
        } else {
            controller.switchTab(position);
        }
    }
}
