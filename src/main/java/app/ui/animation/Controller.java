package app.ui.animation;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.Components.PreviewHost;
import org.telegram.ui.Components.gr;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;
import widget.ToggleView;

/** The editor's canvas: holds the entities in host and keeps the one being edited selected. */
public class Controller extends gr implements PreviewHost {
    /** The editing mode every canvas is in. */
    public static int currentMode;

    public final FrameLayout host;
    /** The entity host under the name the entity menu uses. */
    public final FrameLayout container;
    public ViewState selected;
    /** The canvas width, px; a copied text may take all of it but 32dp. */
    public int width;
    /** The menu of the selected entity, while it is open. */
    public EntityPopup popup;
    /** What a switch redraws: the entity host. */
    public final FrameLayout contentView;
    /** The entity index a switch highlights (-1 none) and the last one it highlighted. */
    public int currentIndex = -1, savedValue = -1;
    public Animator currentAnimator;
    /** The tab shown, the tab a switch goes to (-1 none) and how far that switch is, 0..1. */
    public int firstIndex, secondIndex = -1;
    public float progress;
    /** The tool panel this canvas draws with: its brush and weight range. */
    public PopupController match;
    public ToggleView weightChooserView;
    /** Shows the 1-based position of the brush a preview is on. */
    public final api.PositionView positionView;
    /** The shape menu's rows, while it is open, and the account whose paint settings it edits. */
    public ShapeList list;
    public int position;

    /** The shape menu's rows, one per ShapeType, in order. */
    public static class ShapeList extends android.widget.LinearLayout {
        public ShapeList(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        public android.view.View getChild(int index) {
            return getChildAt(index);
        }
    }

    public Controller(Context context) {
        super(context);
        host = contentView = container = new FrameLayout(context);
        addView(host, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        positionView = new api.PositionView(context);
        addView(positionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.RIGHT));
    }

    /** The brush session opened on the canvas, while one is open. */
    public api.Summon summonCompanion;
    /** The canvas's edit history, and the one a brush session keeps its strokes in until confirmed. */
    public final api.Lane lane = new api.Lane(), northKingdom = new api.Lane();
    /** The entity being edited (a text being typed, say), or null; chosen while there is one. */
    public ViewState tiebaWorld;
    public boolean chosen;
    /** The last stroke could not be drawn; forceDraw draws it again or takes it back. */
    public boolean drawFailed;
    /** The weight chooser is shown over the canvas. */
    public boolean eightFlag;
    /** Run by the back button when there is nothing to close (leaving the editor, say). */
    public Runnable snack;
    /** A text entity added next gets the keyboard at once. */
    public boolean shouldDraw;

    /** Draws with brush from now on. */
    public void attach(api.Companion brush) {
        selectItem(brush);
    }

    /** Shows the tool panel's tab (0 draw, 1 sticker, 2 text) and makes it every canvas's mode. */
    public void sing(int tab) {
        currentMode = tab;
        if (match != null) {
            match.switchTab(tab);
        }
    }

    /** Makes state the entity being edited (null: none) and moves the selection to it. */
    public void accept(ViewState state, boolean animated) {
        tiebaWorld = state;
        chosen = state != null;
        setSelected(state, animated);
    }

    /** Editing state ended: a text entity left empty is taken off the canvas. */
    public void fight(ViewState state) {
        if (state instanceof state.Hunter && ((state.Hunter) state).power.length() == 0) {
            bind(state);
        }
    }

    /** The stroke that failed is drawn again (redraw) or taken back. */
    public void forceDraw(boolean redraw) {
        drawFailed = false;
        if (redraw) {
            host.invalidate();
        } else {
            lane.enterTeyvat();
        }
    }

    /** Shows or hides the weight chooser. */
    public void proveNoQuality(boolean show) {
        eightFlag = show;
        if (weightChooserView != null) {
            weightChooserView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** Undoes every edit in the canvas's history. */
    public void walk() {
        while (!lane.teyvatList.isEmpty()) {
            lane.enterTeyvat();
        }
    }

    /** Adds a new text entity in the canvas's centre, edited from now on; undoing takes it off again. */
    public void invest(boolean animated) {
        final views.EditorView text = new views.EditorView(getContext());
        text.controller = this;
        attach(text);
        addChild(text);
        accept(text, animated);
        lane.add(() -> bind(text), text::invalidate);
        if (shouldDraw) {
            shouldDraw = false;
            text.power.requestFocus();
            whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.showKeyboard(text.power);
        }
    }

    /** Draws with item from now on: the tool panel chooses it. */
    public void selectItem(api.Companion item) {
        if (match != null) {
            match.selectItem(item);
        }
    }

    /** Puts the entity on the canvas (once), shows it and selects it. */
    public void attach(ViewState state) {
        if (state.getParent() == null) {
            host.addView(state);
        }
        setSelected(state, false);
        state.show();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
    }

    /** Takes the entity off the canvas; selection goes with it. */
    public void bind(ViewState state) {
        if (state == null) {
            return;
        }
        if (selected == state) {
            setSelected(null, false);
        }
        state.dismissed = true;
        container.removeView(state);
    }

    /** Moves the selection frame to state (null: no entity selected). */
    public void setSelected(ViewState state, boolean animated) {
        if (selected == state) {
            return;
        }
        if (selected != null) {
            if (animated) selected.animateSelection(false); else selected.progressValue = 0f;
            selected.invalidate();
        }
        selected = state;
        if (state != null) {
            if (animated) state.animateSelection(true); else state.progressValue = 1f;
            state.invalidate();
        }
    }

    /** Ends any entity highlight a switch left, so only the selection frame shows. */
    public void reset() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        savedValue = currentIndex = -1;
        contentView.invalidate();
    }

    /** Hands the sticker of view back through callback at its current centre and size. */
    public void attachHandler(views.ShooterView view, whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.KeyboardCallback callback) {
        if (view.document == null) {
            return;
        }
        final float size = Math.max(view.getWidth(), view.getHeight());
        callback.accept(new stickers.PendingRequest(view.document, view.set),
                new stickers.Payload(view.getLeft() + view.getTranslationX() + view.getWidth() / 2f,
                        view.getTop() + view.getTranslationY() + view.getHeight() / 2f, size));
    }

    /** Where a copy of state goes: 24dp right and down of it, kept on the canvas. */
    public org.telegram.ui.Components.sj createMenu(ViewState state) {
        final int step = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.dp(24);
        float x = state.getTranslationX() + step, y = state.getTranslationY() + step;
        if (container.getWidth() > 0 && state.getLeft() + x + state.getWidth() > container.getWidth()) {
            x = state.getTranslationX() - step;
        }
        if (container.getHeight() > 0 && state.getTop() + y + state.getHeight() > container.getHeight()) {
            y = state.getTranslationY() - step;
        }
        return new org.telegram.ui.Components.sj(x, y);
    }

    /** Makes the entity take taps: a tap selects it and opens its menu. */
    public void addChild(ViewState state) {
        state.setOnClickListener(v -> {
            setSelected(state, true);
            showMenu(state);
        });
    }

    /** Shows the entity and makes it the selected one. */
    public void attachView(ViewState state) {
        attach(state);
        selected = null;
        setSelected(state, true);
    }

    /** Opens the entity's menu above it: the actions that apply to its kind. */
    public void showMenu(ViewState state) {
        if (popup != null) {
            popup.dismiss(false);
        }
        final android.widget.LinearLayout items = new android.widget.LinearLayout(getContext());
        items.setBackgroundColor(0xF0262626);
        addMenuItem(items, state, top.qwq2333.nullgram.R.string.PaintDelete, 0);
        if (state instanceof views.EditorView) {
            addMenuItem(items, state, top.qwq2333.nullgram.R.string.PaintPasteText, 1);
            addMenuItem(items, state, top.qwq2333.nullgram.R.string.PaintEdit, 2);
        }
        if (state instanceof views.ShooterView) {
            addMenuItem(items, state, top.qwq2333.nullgram.R.string.PaintReplace, 3);
        }
        if (state instanceof views.HunterView || state instanceof views.GuideView || state instanceof views.AdventureView) {
            addMenuItem(items, state, top.qwq2333.nullgram.R.string.PaintRestyle, 4);
        }
        if (state instanceof views.HunterView || state instanceof views.EditorView) {
            addMenuItem(items, state, top.qwq2333.nullgram.R.string.PaintDuplicate, 5);
        }
        popup = new EntityPopup(this, items);
        popup.showAsDropDown(state);
    }

    private void addMenuItem(android.widget.LinearLayout items, ViewState state, int title, int mode) {
        final android.widget.TextView item = new android.widget.TextView(getContext());
        item.setText(whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget.getString(title));
        item.setTextColor(0xFFFFFFFF);
        final int pad = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.dp(12);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(new PopupClickListener(this, state, mode));
        items.addView(item);
    }

    /** An entity's menu: after each action it follows the selection, or closes when none is left. */
    public static class EntityPopup extends org.telegram.ui.ActionBar.ActionBarPopupWindow {
        public final Controller owner;

        public EntityPopup(Controller owner, android.view.View content) {
            super(content, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            this.owner = owner;
        }

        public void refresh(boolean animated) {
            final ViewState state = owner.selected;
            if (state == null || state.getParent() != owner.container) {
                dismiss(animated);
            } else {
                update(state, -1, -1);
            }
        }
    }
}
