package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.fonts.BanInfoHolder;
import app.fonts.TypefaceSettings;
import session.SessionHost;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

import org.telegram.ui.ActionBar.ActionBarPopupWindow;

import app.ui.guardian.DesertView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Host of the story media editor: the sliding content, a progress ring shown while busy, and an
 * overlay that dims the editor while one of its dialogs is up.
 */
public class ChatHost extends FrameLayout {
    /** Background of the editor's popups; 0 gives the theme's rounded card. */
    public int styleRes;
    public final FrameLayout contentView;
    public final ProgressRing progressView;
    public final FadeOverlay overlayView;
    /** The media element the editor holds, and whether setting it replaced another. */
    public final ElementSlot holder = new ElementSlot();
    public boolean replaced;
    /** The editor's steps. */
    public widget.Stepper stepper;

    public static final class ElementSlot {
        public Object current;
    }

    public void setElement(api.Element element) {
        holder.current = element;
    }
    /** The dialog or choice waiting on the user; cleared when its dialog closes. */
    public Object pending;
    public boolean busy, animating, dialogVisible;
    public float animatedProgress, fadeProgress;
    public int selectedIndex = -1;
    /** The recorder window this editor is shown in. */
    public ActivityOverlayBase overlay;
    /** 2 while the secondary tool is active: the preview (ChatFragment) grows from that tool's bounds. */
    public int state;
    /** Preview open progress: 0 sits on the active tool, 1 fills the preview's own bounds. */
    public float progress;
    /** The two bottom tools; the panel (ChatPanel) names the same views primary and secondary. */
    public final View primaryView, secondaryView, primary, secondary;
    /** The tools are usable only while this is enabled. */
    public View guard;
    /** The open popup menu, closed by back. */
    public ActionBarPopupWindow popup;
    /** True while a picked item is being placed. */
    public boolean drawing;
    public int currentAccount = AccountHolder2.currentAccount;
    /** The editor's theme colours; null keeps the default theme. */
    public app.chart.data.BanInfo banInfo;
    /** What is being edited now; a text entity takes the typeface picked. */
    public SessionHost sessionHost;
    /** Shows the current typeface's name in that typeface; a tap opens the typeface list. */
    public final FontView fontView;
    /** The typeface list, built when first shown. */
    public LinearLayout typefaceList;
    /** Marks the chosen tool of the bottom strip; expand moves it under the tool picked. */
    public final View underline;
    public final Panel.Expander expand;

    /**
     * The tool panel fade: how far it is (0..1), the pattern of tool icons that follows it, the two
     * rings that fill with it, the hint that slides down, the track under the tools, the panel
     * whose fade redraws the footer, and a running animator that takes the cross-fade over.
     */
    public float elapsed;
    public final Pattern pattern;
    public final ProgressRing cross, desert;
    public final View hint, track, anchor, footer;
    public android.animation.Animator animator;

    /** Tool icons that fade out one after another as the panel goes (and back in reverse). */
    public static class Pattern extends LinearLayout {
        public Pattern(Context context) {
            super(context);
        }

        public void animateChildren(float progress, boolean forward) {
            int n = getChildCount();
            for (int i = 0; i < n; i++) {
                float start = n <= 1 ? 0f : 0.5f * i / (n - 1);
                float p = Math.max(0f, Math.min(1f, (progress - start) * 2f));
                getChildAt(i).setAlpha(forward ? 1f - p : p);
            }
        }
    }

    public ChatHost(Context context) {
        super(context);
        contentView = new FrameLayout(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView = new FadeOverlay(context);
        overlayView.setVisibility(GONE);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView = new ProgressRing(context);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(Dispatcher.dp(48), Dispatcher.dp(48), Gravity.CENTER));
        guard = contentView;
        fontView = new FontView(context);
        fontView.setFont(TypefaceSettings.getInstance(currentAccount).typeface);
        fontView.setOnClickListener(v -> showTypefaceList(typefaceList == null || typefaceList.getVisibility() != VISIBLE));
        addView(fontView, new LayoutParams(LayoutParams.WRAP_CONTENT, Dispatcher.dp(48), Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // Direct children, so their bounds share the preview's coordinates.
        primary = primaryView = new View(context);
        secondary = secondaryView = new View(context);
        addView(primaryView, new LayoutParams(Dispatcher.dp(48), Dispatcher.dp(48), Gravity.BOTTOM | Gravity.LEFT));
        addView(secondaryView, new LayoutParams(Dispatcher.dp(48), Dispatcher.dp(48), Gravity.BOTTOM | Gravity.RIGHT));
        pattern = new Pattern(context);
        addView(pattern, new LayoutParams(LayoutParams.WRAP_CONTENT, Dispatcher.dp(48), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        cross = new ProgressRing(context);
        desert = new ProgressRing(context);
        addView(cross, new LayoutParams(Dispatcher.dp(32), Dispatcher.dp(32), Gravity.TOP | Gravity.LEFT));
        addView(desert, new LayoutParams(Dispatcher.dp(32), Dispatcher.dp(32), Gravity.TOP | Gravity.RIGHT));
        hint = new TextView(context);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        track = new View(context);
        addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, Dispatcher.dp(2), Gravity.BOTTOM));
        anchor = contentView;
        footer = new View(context);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, Dispatcher.dp(56), Gravity.BOTTOM));
        underline = new View(context);
        underline.setBackgroundColor(0xffffffff);
        addView(underline, new LayoutParams(Dispatcher.dp(24), Dispatcher.dp(2), Gravity.BOTTOM | Gravity.LEFT));
        expand = new Panel.Expander(underline);
    }

    /** Picks tool level (0 primary, 1 secondary): its view shows selected. */
    public void setLevel(int level) {
        selectedIndex = level;
        primaryView.setSelected(level == 0);
        secondaryView.setSelected(level == 1);
    }

    /** The tools take touches only while active. */
    public void setActive(boolean active) {
        guard.setEnabled(active);
    }

    /** Shows or hides the list of typefaces; a tap on one goes to ClickDispatcher mode 0. */
    public void showTypefaceList(boolean show) {
        if (show && typefaceList == null) {
            typefaceList = new LinearLayout(getContext());
            typefaceList.setOrientation(LinearLayout.VERTICAL);
            typefaceList.setBackgroundColor(0xcc000000);
            ClickDispatcher dispatcher = new ClickDispatcher(0, this);
            List<BanInfoHolder> typefaces = BanInfoHolder.getTypefaces();
            for (int i = 0; i < typefaces.size(); i++) {
                FontView row = new FontView(getContext());
                row.setFont(typefaces.get(i).key);
                final int position = i;
                row.setOnClickListener(v -> dispatcher.在这里被神选中的人将被授予神之眼(v, position));
                typefaceList.addView(row, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Dispatcher.dp(40)));
            }
            addView(typefaceList, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        if (typefaceList != null) {
            typefaceList.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** A typeface's name drawn in that typeface. */
    public static class FontView extends TextView {
        public String font;

        public FontView(Context context) {
            super(context);
            setTextColor(0xffffffff);
            setGravity(Gravity.CENTER);
            setPadding(Dispatcher.dp(12), 0, Dispatcher.dp(12), 0);
        }

        public void setFont(String key) {
            BanInfoHolder entry = BanInfoHolder.find(key);
            font = entry.key;
            setText(entry.name);
            setTypeface(entry.getTypeface());
        }
    }

    /** A picked item about to be placed: the picker cell's picture at the cell's size, centred, fading in when animated. */
    public Entity createState(Object item, DesertView from, boolean animated) {
        int size = from.getWidth() > 0 ? from.getWidth() : Dispatcher.dp(100);
        Entity entity = new Entity(getContext(), item, from.getDrawable(), size);
        if (animated) {
            entity.setAlpha(0f);
            entity.animate().alpha(1f).setDuration(200).start();
        }
        return entity;
    }

    /** Places the entity on the media; placing is over. */
    public void commit(Entity entity) {
        contentView.addView(entity, new LayoutParams(entity.size, entity.size, Gravity.CENTER));
        drawing = false;
    }

    /** An item placed on the media. */
    public static class Entity extends ImageView {
        public final Object item;
        public final int size;

        public Entity(Context context, Object item, Drawable picture, int size) {
            super(context);
            this.item = item;
            this.size = size;
            setImageDrawable(picture);
        }

        /** Scales the entity by factor. */
        public void adjust(float factor) {
            setScaleX(getScaleX() * factor);
            setScaleY(getScaleY() * factor);
        }
    }

    /** While busy the ring shows and the content takes no touches. */
    public void setBusy(boolean busy) {
        this.busy = busy;
        progressView.setVisibility(busy ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return busy || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return busy || super.onTouchEvent(event);
    }

    /** The content's tool at index becomes the selected one, all others not. */
    public void updateSelection(int index) {
        selectedIndex = index;
        for (int i = 0; i < contentView.getChildCount(); i++) {
            contentView.getChildAt(i).setSelected(i == index);
        }
    }

    /** Fades the dimming overlay in, or out (BattleSetup mode 0 hides it at the end). */
    public void setDialogVisible(boolean visible) {
        if (dialogVisible == visible) {
            return;
        }
        dialogVisible = visible;
        overlayView.animate().cancel();
        if (visible) {
            fadeProgress = 1f;
            overlayView.setAlpha(0f);
            overlayView.setVisibility(VISIBLE);
            overlayView.animate().alpha(1f).setDuration(200).setListener(null).start();
        } else {
            overlayView.animate().alpha(0f).setDuration(200).setListener(new BattleSetup(this, 0)).start();
        }
    }

    /** The slide has settled: the layer used while moving is dropped and the tools are re-marked. */
    public void onAnimationDone() {
        contentView.setLayerType(LAYER_TYPE_NONE, null);
        updateSelection(selectedIndex);
    }

    public static class ProgressRing extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF rect = new RectF();
        public float progress;

        public ProgressRing(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(Dispatcher.dp(3));
            paint.setColor(0xffffffff);
        }

        public void setProgress(float progress) {
            this.progress = Math.max(0f, Math.min(1f, progress));
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(rect, -90, 360 * progress, false, paint);
        }
    }

    public class FadeOverlay extends View {
        public FadeOverlay(Context context) {
            super(context);
            setBackgroundColor(0x80000000);
        }

        /** Once hidden the editor content takes focus back. */
        public void onHidden() {
            contentView.requestFocus();
        }
    }
}
