package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.Normalizer;
import java.util.Hashtable;

import org.telegram.messenger.ApplicationLoader;

/**
 * UI helper shared by the whole app: screen metrics and dp conversion, work on the UI thread,
 * shared scratch rects, cached typefaces, keyboard and view helpers.
 */
public final class Dispatcher {
    public static float density = 1f;
    /** Screen size in pixels; screen and wrapper are the same point. */
    public static final Point screenSize = new Point();
    public static final Point screen = screenSize;
    public static final Point wrapper = screenSize;
    public static int statusBarHeight;
    public static int navigationBarHeight;
    /** Bottom padding that keeps content clear of the navigation bar. */
    public static int endPadding;
    public static int touchSlop;
    /** Refresh rate of the screen in Hz; smooth keyboard animations need 90 or more. */
    public static float angle = 60f;

    /** Shared scratch rects: use within one call only. */
    public static final RectF rectTmp = new RectF();
    public static final RectF tmpRect = new RectF();
    public static final RectF rect = new RectF();
    public static final RectF bounds = new RectF();

    /** Typefaces loaded from assets, by asset path; the other names are the same table. */
    public static final Hashtable<String, Typeface> cache = new Hashtable<>();
    public static final Hashtable<String, Typeface> table = cache;
    public static final Hashtable<String, Typeface> mode = cache;

    private static Handler uiHandler;

    static {
        checkDisplaySize(null);
    }

    /**
     * Whether the chat looked up last through the messages controller shows topics (a supergroup):
     * while so its topics list, not a text field, holds the screen, and no field takes focus by itself.
     */
    public static boolean active;
    /** The app's screen is in the background (its activity paused): no field takes focus then. */
    public static boolean paused;
    /** Curve for scrolls that slow down as they arrive. */
    public static final android.view.animation.Interpolator ShadowStyle = new android.view.animation.DecelerateInterpolator();
    /** The same curve, for popups moving to their place. */
    public static final android.view.animation.Interpolator defaultLight = ShadowStyle;
    private static boolean screenKnown;

    Dispatcher(boolean active) {
        Dispatcher.active = active;
    }

    private Dispatcher() {
    }

    /** Reads density, screen size and system bar heights from the context (or the system). */
    public static void checkDisplaySize(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        DisplayMetrics metrics = res.getDisplayMetrics();
        density = metrics.density;
        screenSize.set(metrics.widthPixels, metrics.heightPixels);
        statusBarHeight = systemDimension(res, "status_bar_height");
        navigationBarHeight = systemDimension(res, "navigation_bar_height");
        endPadding = navigationBarHeight;
        if (context != null) {
            screenKnown = true;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            android.view.WindowManager wm = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null && wm.getDefaultDisplay() != null) {
                angle = wm.getDefaultDisplay().getRefreshRate();
            }
        } else {
            touchSlop = sumWithOffset(8f);
        }
    }

    private static int systemDimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Whether the screen metrics have been read from the app's own context yet. */
    public static boolean isReady() {
        return screenKnown;
    }

    /** Converts dp to whole pixels, rounding up so that small non-zero sizes stay visible. */
    public static int sumWithOffset(float value) {
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(density * value);
    }

    public static int dp(float value) {
        return sumWithOffset(value);
    }

    /** Converts dp to pixels without rounding. */
    public static float scale(float value) {
        return density * value;
    }

    public static int getDividerHeight() {
        return Math.max(1, (int) (density / 2f));
    }

    public static int getNavigationBarHeight(View view) {
        if (Build.VERSION.SDK_INT >= 23 && view != null) {
            WindowInsets insets = view.getRootWindowInsets();
            if (insets != null) {
                return insets.getStableInsetBottom();
            }
        }
        return navigationBarHeight;
    }

    // ---- work on the UI thread ----

    private static Handler handler() {
        if (uiHandler == null) {
            Handler app = ApplicationLoader.applicationHandler;
            uiHandler = app != null ? app : new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable, 0);
    }

    /** Posts the work to the UI thread, to run after the delay (and after the current message). */
    public static void runOnUiThread(Runnable runnable, long delay) {
        if (delay == 0) {
            handler().post(runnable);
        } else {
            handler().postDelayed(runnable, delay);
        }
    }

    public static void cancelRunOnUiThread(Runnable runnable) {
        handler().removeCallbacks(runnable);
    }

    public static void dispatch(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void post(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void welcome(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void process(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void submit(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void send(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void sendRequest(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void run(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void launch(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void queue(Runnable runnable) {
        handler().post(runnable);
    }

    public static void schedule(Runnable runnable) {
        queue(runnable);
    }

    public static void schedule(Runnable runnable, long delay) {
        runOnUiThread(runnable, delay);
    }

    public static void postDelayed(Runnable runnable, long delay) {
        runOnUiThread(runnable, delay);
    }

    public static void runDelayed(Runnable runnable, long delay) {
        runOnUiThread(runnable, delay);
    }

    public static void dispatchDelayed(Runnable runnable, long delay) {
        runOnUiThread(runnable, delay);
    }

    public static void cancel(Runnable runnable) {
        cancelRunOnUiThread(runnable);
    }

    public static void remove(Runnable runnable) {
        cancelRunOnUiThread(runnable);
    }

    /** Drops pending work that is no longer wanted. */
    public static void flush(Runnable runnable) {
        cancelRunOnUiThread(runnable);
    }

    /** Drops a pending run of the work, so that it can be scheduled afresh. */
    public static void register(Runnable runnable) {
        cancelRunOnUiThread(runnable);
    }

    // ---- interpolation and geometry ----

    /** Value between from (at fraction 0) and to (at fraction 1). */
    public static float lerp(float fraction, float from, float to) {
        return from + (to - from) * fraction;
    }

    public static int computeHeight(float fraction, int from, int to) {
        return (int) (from + (to - from) * fraction);
    }

    /** Sets out to the rect between from (at fraction 0) and to (at fraction 1). */
    public static void computeRoundRect(RectF from, RectF to, float fraction, RectF out) {
        out.set(lerp(fraction, from.left, to.left), lerp(fraction, from.top, to.top),
                lerp(fraction, from.right, to.right), lerp(fraction, from.bottom, to.bottom));
    }

    /**
     * Staggers one progress over count items: item position starts later than the one before it
     * and each item runs over waveLength / count of the whole; the result is clamped to 0..1.
     */
    public static float interpolate(float progress, float position, float count, float waveLength) {
        if (count <= 1) {
            return Math.max(0f, Math.min(1f, progress));
        }
        float span = Math.min(1f, waveLength / count);
        float start = position / (count - 1) * (1f - span);
        return Math.max(0f, Math.min(1f, (progress - start) / span));
    }

    /** Adds value to the saturation of the matrix (-1 makes it grey, 0 leaves it). */
    public static void applySaturation(ColorMatrix matrix, float value) {
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(1f + value);
        matrix.postConcat(saturation);
    }

    // ---- text and typefaces ----

    public static Typeface getTypeface(String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(ApplicationLoader.applicationContext.getAssets(), assetPath);
            } catch (RuntimeException e) {
                typeface = assetPath.contains("medium") || assetPath.contains("bold") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            }
            cache.put(assetPath, typeface);
        }
        return typeface;
    }

    public static Typeface loadTypeface(String assetPath) {
        return getTypeface(assetPath);
    }

    public static Typeface loadFont(String assetPath) {
        return getTypeface(assetPath);
    }

    /** Turns each **text** into bold text without the stars. */
    public static CharSequence wrapText(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start;
        while ((start = builder.toString().indexOf("**")) >= 0) {
            int end = builder.toString().indexOf("**", start + 2);
            if (end < 0) {
                break;
            }
            builder.delete(end, end + 2);
            builder.delete(start, start + 2);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** Strips accents so that searches match letters with and without them. */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Shows a view's hint to the user for a moment. */
    public static void showRole(CharSequence hint) {
        if (hint != null && hint.length() > 0 && ApplicationLoader.applicationContext != null) {
            Toast.makeText(ApplicationLoader.applicationContext, hint, Toast.LENGTH_SHORT).show();
        }
    }

    /** Has the media scanner index the saved photo or video so that it shows in the gallery. */
    public static void TintedDrawable(String path) {
        Context context = ApplicationLoader.applicationContext;
        if (path != null && context != null) {
            android.media.MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
    }

    // ---- views ----

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Typing into view is done: the keyboard goes. */
    public static void invest(View view) {
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Whether the soft keyboard covers part of the view's window. */
    public static boolean isKeyboardShown(View view) {
        if (view == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets insets = view.getRootWindowInsets();
            return insets != null && insets.isVisible(WindowInsets.Type.ime());
        }
        android.graphics.Rect visible = new android.graphics.Rect();
        view.getWindowVisibleDisplayFrame(visible);
        View root = view.getRootView();
        return root.getHeight() - visible.bottom > sumWithOffset(100f);
    }

    /** A view lost focus: the keyboard goes. */
    public static void onFocusView(View view) {
        hideKeyboard(view);
    }

    /** A view was touched and took focus: the keyboard comes. */
    public static void onViewTouched(View view) {
        showKeyboard(view);
    }

    public static void onViewFocused(View view) {
        showKeyboard(view);
    }

    /** Detaches the view from its parent, if it has one. */
    public static void unreference(Object view) {
        if (view instanceof View && ((View) view).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) view).getParent()).removeView((View) view);
        }
    }

    /** At the end of an animation: takes the view out of its parent. */
    public static void dispatch(View view) {
        unreference(view);
    }

    /** Fades (and optionally scales) the view in or out; hidden views end GONE. */
    public static void show(View view, boolean show, float scale, boolean reset, boolean animated) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        float from = show ? 0f : 1f;
        if (!animated) {
            view.setAlpha(show ? 1f : 0f);
            view.setScaleX(show ? 1f : scale);
            view.setScaleY(show ? 1f : scale);
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        if (show) {
            if (reset || view.getVisibility() != View.VISIBLE) {
                view.setAlpha(from);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(150).start();
        } else {
            view.animate().alpha(0f).scaleX(scale).scaleY(scale).setDuration(150)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }

    /** Snapshot of what the tile shows. */
    public static Bitmap toBitmap(org.telegram.ui.Components.Tile tile) {
        return toBitmap(tile.getTileView());
    }

    /** Draws the view as it is laid out into a new bitmap. */
    public static Bitmap toBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
