/*
 * Static helpers for building strings, bundles, layouts and dialog actions, and for arithmetic on
 * view sizes. Several pixel helpers pass a float through Dispatcher.sumWithOffset and combine the
 * integer result with their other arguments. Text helpers format or describe ids through
 * GameTarget before handing the result to a view or builder. The requireNull variants accept only
 * null and throw ClassCastException for anything else, while the failCast variants throw on every
 * call.
 */
package app.ui.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.clearcut.u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709_2;
import com.google.android.gms.internal.play_billing.u9010u6b65u53d1u6398u539fu795eu7684u771fu76f8_2;

import java.util.ArrayList;
import java.util.Objects;

import org.telegram.ui.Cells.u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fau5982u679cu4f60u4e0du77e5u9053u53bbu54eau91ccu5c31u6765u6211u76f4u64adu95f4_2;
import org.telegram.ui.Cells.u9010u6b65u53d1u6398u6025u505cu4e0eu62c9u67aau7684u771fu76f8_2;
import org.telegram.ui.Components.Ua;
import org.telegram.ui.Components.u662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620fu54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86_2;
import org.telegram.ui.ProfileActivity;
import org.telegram.ui.iB;

import app.chart.data.ViewConfig;
import app.chart.data.ActionBarBase;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public abstract class ViewUtils {
    /**
     * Multiplies the Dispatcher.sumWithOffset result for f by i, then adds i2; integer overflow
     * wraps silently.
     */
    public static int length(float f, int i, int i2) {
        return Dispatcher.sumWithOffset(f) * i + i2;
    }

    /**
     * Only null passes; requireNullObject and requireNullTraveler apply the same rule to other
     * parameter types.
     */
    public static void requireNull(u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709_2 actionHandler) {
        if (actionHandler != null) {
            throw new ClassCastException();
        }
    }

    public static StringBuilder concatInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * The text is formatted first, then wrapped, then set on viewConfig; setFormatted does the
     * same for a TextView.
     */
    public static void applyFormattedText(String str, int id, Object[] args, ViewConfig viewConfig) {
        viewConfig.setText(Dispatcher.wrapText(GameTarget.format(str, id, args)));
    }

    /**
     * A non-null obj is returned without calling the supplier. Otherwise the supplier's value must
     * be non-null, or requireNonNull throws NullPointerException with the message supplier.get().
     */
    public static Object orSupply(String obj, u9010u6b65u53d1u6398u6025u505cu4e0eu62c9u67aau7684u771fu76f8_2 fallbackBitmapDrawable) {
        if (obj != null) {
            return obj;
        }
        Object obj2 = fallbackBitmapDrawable.get();
        Objects.requireNonNull(obj2, "supplier.get()");
        return obj2;
    }

    public static void appendDescribed(int id, String buffer, StringBuilder remaining, String prefix) {
        remaining.append(GameTarget.describe(id, buffer));
        remaining.append(prefix);
    }

    /**
     * Example: f 5, f2 1, f3 0.5 and f4 2 give (5 - 1) * 0.5 + 2 = 4.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static String joinAll(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * Adds one item to each of the three lists, so positions stay matched across them as long as
     * the lists are filled only through here.
     */
    public static void addTriple(int id, String buffer, ArrayList ids, int i, ArrayList offsets, int i2, ArrayList lengths) {
        ids.add(GameTarget.describe(id, buffer));
        offsets.add(Integer.valueOf(i));
        lengths.add(Integer.valueOf(i2));
    }

    public static void addCell(int id, String name, ArrayList cells) {
        cells.add(new u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fau5982u679cu4f60u4e0du77e5u9053u53bbu54eau91ccu5c31u6765u6211u76f4u64adu95f4_2(id, name));
    }

    public static String joinThree(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static Bundle createBundle(String str, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(str, z);
        return bundle;
    }

    public static LinearLayout createLayout(Context context, int i) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(i);
        return linearLayout;
    }

    public static void setFormatted(String str, int id, Object[] args, TextView textView) {
        textView.setText(Dispatcher.wrapText(GameTarget.format(str, id, args)));
    }

    /**
     * Only the bottom edge is computed, as sumWithOffset(f) plus i; left, top and right come
     * straight from i2, i3 and i4.
     */
    public static void setBoundsScaled(float f, int i, Drawable lastBounds, int i2, int i3, int i4) {
        lastBounds.setBounds(i2, i3, i4, Dispatcher.sumWithOffset(f) + i);
    }

    public static void appendLabel(int id, String name, u662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620fu54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86_2 label, int arg2, boolean enabled) {
        // The described text and arg2 go to label, and enabled is then passed to the object that
        // call returns.
        label.但是贴吧(arg2, GameTarget.describe(id, name)).和它们一起无中生有(enabled);
    }

    public static String join2(String a, String b) {
        return a + b;
    }

    public static StringBuilder newBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Throws whatever step is, including null.
     */
    public static void failCast(u9010u6b65u53d1u6398u539fu795eu7684u771fu76f8_2 step) {
        throw new ClassCastException();
    }

    public static void failCastObject(Object obj) {
        throw new ClassCastException();
    }

    public static void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static int scaledWidth(Ua ua, int i) {
        return ua.在这里被神选中的人将被授予神之眼(ua.getMeasuredWidth()) + i;
    }

    public static StringBuilder concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static void addTag(String str, int i, String str2) {
        // Builds str followed by i, so "row" and 3 give "row3", and passes that with str2 to
        // StatusFlags.Realm.addText.
        StatusFlags.Realm.addText(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Adds the described action to builder and then returns builder.build(), so the action is
     * registered before the build.
     */
    public static ActionBarBase showDialog(int id, String name, ViewConfig builder, DialogInterface.OnClickListener onClickListener) {
        builder.addAction(GameTarget.describe(id, name), onClickListener);
        return builder.build();
    }

    /**
     * Example: if f yields 30, i is 100 and i2 is 80, the result is max(80, 70) = 80; the result
     * never drops below i2.
     */
    public static int clampMin(float f, int i, int i2) {
        return Math.max(i2, i - Dispatcher.sumWithOffset(f));
    }

    public static String joinAll3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static void openProfile(int i, ProfileActivity profileActivity) {
        profileActivity.不要抽假的烟不要抽(new iB(i));
    }

    public static void requireNullTraveler(common.Traveler traveler) {
        if (traveler != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same result as calling Dispatcher.sumWithOffset directly; length, setBoundsScaled and
     * clampMin call Dispatcher themselves.
     */
    public static int sumWithOffset(float dp) {
        return Dispatcher.sumWithOffset(dp);
    }

    /** (to - from) * fraction + base, as scaleOffset. */
    public static float lerp(float to, float from, float fraction, float base) {
        return scaleOffset(to, from, fraction, base);
    }

    /** As lerp, with the fraction held to 0..1 so the result stays between base and to. */
    public static float clamp(float to, float from, float fraction, float base) {
        // Example: clamp(10, 0, 2, 0) holds the fraction 2 to 1 and returns 10; a fraction of -1
        // becomes 0 and returns base.
        return scaleOffset(to, from, Math.max(0f, Math.min(1f, fraction)), base);
    }

    public static android.app.Activity findActivity(Context context) {
        // Pure delegation to Dispatcher, as is isKeyboardShown; nothing is cached here.
        return Dispatcher.findActivity(context);
    }

    public static boolean isKeyboardShown(android.view.View view) {
        return Dispatcher.isKeyboardShown(view);
    }
}
