/*
 * Routes callbacks from many listener interfaces to one target object, using a numeric type code
 * to pick the handler where one interface serves several targets. The constructor fixes the code
 * and target and never changes them. Each callback casts the payload to the class its branch
 * expects, so a code and payload that do not match throw ClassCastException when the callback
 * fires. Most methods forward straight to a static helper or a method on the payload.
 */
package gameplay;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.messenger.ImageReceiver;
import org.telegram.messenger.MediaController;
import org.telegram.messenger.MusicPlayerService;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.RequestTimeDelegate;
import org.telegram.tgnet.WriteToSocketDelegate;
import org.telegram.ui.ActionBar.GameCallback;
import org.telegram.ui.Cells.u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2;
import org.telegram.ui.Components.ActionMenu;
import org.telegram.ui.Components.ActionPanel;
import org.telegram.ui.Components.CharsetPanel;
import org.telegram.ui.Components.DataSet;
import org.telegram.ui.Components.DismissListener;
import org.telegram.ui.Components.FadeView;
import org.telegram.ui.Components.ImageLoadCallback;
import org.telegram.ui.Components.IndexPicker;
import org.telegram.ui.Components.ItemListPanel;
import org.telegram.ui.Components.KeyHandlingView;
import org.telegram.ui.Components.KeyInputView;
import org.telegram.ui.Components.Launcher;
import org.telegram.ui.Components.ListPanel;
import org.telegram.ui.Components.MoveTracker;
import org.telegram.ui.Components.ProgressPanel;
import org.telegram.ui.Components.ScaleListener;
import org.telegram.ui.Components.ScaleView;
import org.telegram.ui.Components.Scroller;
import org.telegram.ui.Components.TextTimeline;
import org.telegram.ui.Components.Timer;
import org.telegram.ui.Components.TouchHandler;
import org.telegram.ui.Components.TypefaceSource;
import org.telegram.ui.Components.ValueSource;

import anim.AnimatorCallbacks;
import api.PeerChatRouter;
import core.BitmapCache;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ErrorHandler;
import core.Holder;
import core.LauncherIconManager;
import core.Loader;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.QueryCallback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SortItem;
import core.SortTask;
import data.ActionHandler;
import app.chart.data.KeyEventListener;
import delegates.AnimationUpdateDispatcher;
import delegates.CharsetConfigurer;
import dialog.ChatContext;
import dialog.MovableItem;
import layout.InsetHolder;
import layout.Insets;
import layout.Phase;
import messages.TextListener;
import metrics.Dimensions;
import app.messages.task.ActionTask;
import tuning.ResultListener;
import tuning.Tuner;
import views.AlphaView;

// Shared callback implementation; type selects how the payload is handled.
public final class ActionDispatcher implements RequestTimeDelegate, ResultListener, WriteToSocketDelegate, CharsetConfigurer, AnimationUpdateDispatcher, Loader, KeyEventListener, Phase, DataSet, TypefaceSource, ImageLoadCallback, DismissListener, TouchHandler, ScaleListener, AlphaView, ActionHandler, ChatContext, PeerChatRouter, TextListener {
    /**
     * Type code that picks the branch in the callbacks that switch on it (1, 6, 8, 11, 12, 18, 22,
     * 23). Callbacks that do not check it treat the payload as their one fixed type.
     */
    public final int type;

    /**
     * Target the callbacks act on. Its runtime class must match the type code, because every
     * branch casts it without checking.
     */
    public final Object payload;

    public ActionDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Passes the payload to Launcher.show, ignoring the type code.
     */
    @Override
    public final void onDismiss() {
        Launcher.show((Launcher) payload);
    }

    /**
     * Reads the payload as a Holder and queues a LauncherIconManager in mode 2 on the shared
     * background queue, so the work runs off the calling thread.
     */
    @Override
    public final void run() {
        Holder payload = (Holder) this.payload;
        Utilities.backgroundQueue.postRunnable(new LauncherIconManager(payload, 2));
    }

    /**
     * Type 1 wraps the payload in an ActionTask; any other code treats it as a SortItem and
     * dispatches a SortTask with a trailing 0. In both cases the time is passed through unchanged.
     */
    @Override
    public final void run(final long time) {
        if (this.type != 1) {
            final SortItem item = (SortItem) this.payload;
            Dispatcher.dispatch(new SortTask(item, time, 0));
            return;
        }
        Dispatcher.dispatch(new ActionTask(time, (u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2) this.payload));
    }

    /**
     * Expects a Pair of Long key and Bitmap value and stores it in the payload cache's bitmap map.
     * A null result is ignored, so a failed load adds nothing.
     */
    @Override
    public final void onResult(Object result) {
        final BitmapCache cache = (BitmapCache) this.payload;
        final Pair pair = (Pair) result;
        if (pair != null) {
            cache.bitmaps.put((Long) pair.first, (Bitmap) pair.second);
        }
    }

    /**
     * Type 6 refreshes the music notification, type 11 starts a fade, and every other code updates
     * a ValueSource.
     */
    @Override
    public final void onImage(ImageReceiver receiver, boolean loaded, boolean thumb, boolean fromCache) {
        switch (this.type) {
            case 6: {
                final MusicPlayerService service = (MusicPlayerService) this.payload;
                // Acts only when the load succeeded and an art path is pending. Clearing the path
                // afterwards makes later callbacks skip this block.
                if (loaded && !TextUtils.isEmpty(service.loadingArtPath)) {
                    final NameUtil message = MediaController.getInstance().playingMessage;
                    // With no message playing, the notification is not updated, but the pending
                    // path is still cleared.
                    if (message != null) {
                        service.updateNotification(message, true);
                    }
                    service.loadingArtPath = null;
                }
                return;
            }
            case 11: {
                final FadeView fadeView = (FadeView) this.payload;
                // A new 150 ms animator from 0 to 1 is started on each image callback.
                // AnimatorCallbacks type 10 applies each frame to the fade view.
                final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(150L);
                animator.addUpdateListener(new AnimatorCallbacks(10, fadeView));
                animator.start();
                return;
            }
            default: {
                final ValueSource source = (ValueSource) this.payload;
                // Thumbnail and failed loads are skipped, so the source updates only once the full
                // image is in.
                if (loaded && !thumb) {
                    source.update();
                }
                return;
            }
        }
    }

    @Override
    public final void onCharset(int i, Tuner tuner) {
        // Forwards to the panel with the index and tuner passed in the reverse order of this
        // callback.
        CharsetPanel.applyCharset((CharsetPanel) this.payload, tuner, i);
    }

    @Override
    public final Typeface onTypeface() {
        final Font font = (Font) this.payload;
        // Builds a Typeface from the file that backs the Font payload.
        return Typeface.createFromFile(font.getFile());
    }

    @Override
    public final void onKey(KeyEvent event) {
        // Code 23 goes to KeyInputView and code 8 to GameCallback; every other code goes to
        // KeyHandlingView.
        if (this.type == 23) {
            KeyInputView.handleKey((KeyInputView) this.payload, event);
        } else if (this.type != 8) {
            KeyHandlingView.handleKey((KeyHandlingView) this.payload, event);
        } else {
            GameCallback.dispatchKey((GameCallback) this.payload, event);
        }
    }

    @Override
    public final boolean onTouch(final View view, final int position) {
        // Every code except 18 returns ListPanel's own result. Code 18 notifies the ItemListPanel
        // and always reports the touch as consumed.
        if (this.type != 18) {
            return ListPanel.onItemLongClick((ListPanel)this.payload, view, position);
        }
        ((ItemListPanel)this.payload).onItemLongPressed(view);
        return true;
    }

    @Override
    public final void onScale(float scale) {
        ScaleView.onScale((ScaleView) this.payload, scale);
    }

    @Override
    public final void onError(Exception e) {
        final ErrorHandler errorHandler = (ErrorHandler) this.payload;
        // A null payload drops the exception silently.
        if (errorHandler != null) {
            errorHandler.handle(e);
        }
    }

    @Override
    public final void onProgress(int progress) {
        // Every code except 12 forwards the progress to a ProgressPanel.
        if (this.type != 12) {
            ProgressPanel.onProgress((ProgressPanel)this.payload, progress);
            return;
        }
        final Timer timer = (Timer)this.payload;
        int n2;
        // For code 12, the progress is multiplied by 60 before scheduling, and the second argument
        // depends only on whether it is zero. For example, progress 3 gives schedule(180, 70) and
        // progress 0 gives schedule(0, 71).
        if (progress == 0) {
            n2 = 71;
        }
        else {
            n2 = 70;
        }
        timer.schedule(progress * 60, n2);
    }

    @Override
    public final void onRange(int start, int end, boolean animated) {
        // The animated flag is ignored.
        Scroller.scrollTo((Scroller) this.payload, start, end);
    }

    @Override
    public final void onIndex(int index) {
        // The index value is not passed on; the picker is only told that a selection happened.
        IndexPicker.onIndexSelected((IndexPicker) this.payload);
    }

    @Override
    public final InsetHolder applyInsets(final View view, final InsetHolder insetHolder) {
        final FrameLayout frameLayout = (FrameLayout)this.payload;
        final Insets insets = insetHolder.insets;
        final Rect boundsRect = new Rect();
        // On API 30 and above, the insets come from getDimensions with mask 15. Older versions
        // read the system-window dimensions.
        if (Build.VERSION.SDK_INT >= 30) {
            final Dimensions dimensions = insets.getDimensions(15);
            boundsRect.set(dimensions.left, dimensions.top, dimensions.right, dimensions.bottom);
        }
        else {
            boundsRect.set(insets.getSystemDimensions().left, insets.getSystemDimensions().top, insets.getSystemDimensions().right, insets.getSystemDimensions().bottom);
        }
        // Pads the frame by the inset on each side and asks for a new layout. The holder is
        // returned unchanged, so the insets are not consumed.
        frameLayout.setPadding(boundsRect.left, boundsRect.top, boundsRect.right, boundsRect.bottom);
        frameLayout.requestLayout();
        return insetHolder;
    }

    @Override
    public final void onAction(final int action) {
        // Code 22 goes to ActionMenu; every other code goes to ActionPanel.
        if (this.type != 22) {
            ActionPanel.handleAction((ActionPanel)this.payload, action);
            return;
        }
        ActionMenu.onAction((ActionMenu)this.payload, action);
    }

    @Override
    public final void onText(Object text) {
        final QueryCallback callback = (QueryCallback) this.payload;
        if (callback != null) {
            // The text must be a String or the cast throws. A null callback drops the query.
            callback.onQuery((String) text);
        }
    }

    @Override
    public final void onTimed(long time, String text) {
        // Forwards to the timeline with the text before the time, the reverse of this callback's
        // order.
        TextTimeline.onTimedText((TextTimeline) this.payload, text, time);
    }

    @Override
    public final void onMove(MovableItem item, float x, float y) {
        ((MoveTracker) this.payload).onMove(item, x, y);
    }
}
