/*
 * Static helpers that each wrap one small step: measure-spec and offset arithmetic, list indexing
 * from the end, string building, EGL error logging, running SQLite statements in sequence,
 * starting a PlayerHost with an animator set from a BattleUnit, and building a null-parameter
 * exception from the call stack. Nothing is shared between methods; each works only on its
 * arguments and the static calls it makes.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.opengl.GLUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;

import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;

import app.config.Logger2;

import app.chart.data.ViewConfig;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

import app.search.indexing.ParamUtils;

import app.story.BattleUnit;

import app.loader.PlayerHost;

import app.mode.ModeResolver;

import app.state.StatusFlags;

import app.effects.SmokeItem;

import app.misc.Token;

public abstract class AppUtils {
    /**
     * The spec size is size reduced by the int that Dispatcher.sumWithOffset returns for length;
     * mode is passed through unchanged.
     */
    public static int makeMeasureSpec(float length, int size, int mode) {
        return View.MeasureSpec.makeMeasureSpec(
                size - Dispatcher.sumWithOffset(length), mode);
    }

    /**
     * Divides before scaling: a=2, b=4, c=10, d=20 gives 20 - 0.5*10 = 15; b of zero yields an
     * infinite or NaN float rather than an exception.
     */
    public static float computeOffset(float a, float b, float c, float d) {
        return d - (a / b) * c;
    }

    public static int subtractAdjusted(float length, int addend2, int addend3) {
        return addend2 - Dispatcher.sumWithOffset(length) - addend3;
    }

    public static int sumWithOffset(float sum, int addend2, int addend3) {
        return Dispatcher.sumWithOffset(sum) +
                addend2 + addend3;
    }

    /**
     * Int arithmetic wraps on overflow; "a" hashes to 97, so prime1=31 and prime2=17 give
     * (97+31)*17 = 2176. A null str throws NullPointerException.
     */
    public static int hashCombine(String str, int prime1, int prime2) {
        return (str.hashCode() + prime1) * prime2;
    }

    /**
     * Works with a negative index counted from the end: with five elements, index -1 reads
     * position 4.
     */
    public static Object getReversedItem(ArrayList arrayList, int index) {
        return arrayList.get(arrayList.size() + index);
    }

    /**
     * Index 1 reads the last element; index 0 reads position size(), which is out of range.
     */
    public static Object getReversedElement(ArrayList arrayList, int index) {
        return arrayList.get(arrayList.size() - index);
    }

    public static void setDecelerateInterpolator(AnimatorSet animatorSet) {
        animatorSet.setInterpolator(new DecelerateInterpolator());
    }

    /**
     * eglGetError returns the latest error and resets it, so the call reports each error only
     * once; the whole builder, including any text already in it, is logged.
     */
    public static void appendEglError(EGL10 egl, StringBuilder sb) {
        sb.append(GLUtils.getEGLErrorString(egl.eglGetError()));
        Logger2.log(sb.toString());
    }

    // Throws when a value is present
    public static void checkNotNull(Token obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Type 1 maps to BASE and 2 to REALTIME; any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static String getTypeName(int type) {
        if (type == 1) {
            return "BASE";
        }
        if (type != 2) {
            throw null;
        }
        return "REALTIME";
    }

    /**
     * Each statement is compiled only after the previous one has been stepped and executed, so the
     * second sees the first one's effects.
     */
    public static void runTwoStatements(SQLiteDatabase db, String str1, String str2) {
        SQLitePreparedStatement pstmt = db.compileStatement(str1);
        pstmt.step();
        pstmt.execute();
        SQLitePreparedStatement pstmt2 = db.compileStatement(str2);
        pstmt2.step();
        pstmt2.execute();
    }

    public static SQLitePreparedStatement createStatement(SQLiteDatabase db, SQLiteDatabase target, String sql) {
        return new SQLitePreparedStatement(target, sql);
    }

    /**
     * The interpolator must be set before start so the run uses the unit's animator set.
     */
    public static void prepareAndRun(BattleUnit unit, PlayerHost playerHost) {
        playerHost.setInterpolator(unit.createAnimatorSet());
        playerHost.start();
    }

    public static ModeResolver prepareAndStart(BattleUnit unit, PlayerHost playerHost) {
        playerHost.setInterpolator(unit.createAnimatorSet());
        return playerHost.start();
    }

    /**
     * Stores str1 followed by str2 under the key str3.
     */
    public static void bindConcatenated(String str1, String str2, String str3) {
        StatusFlags.put(str3, new StringBuilder(str1).append(str2).toString());
    }

    /**
     * Same order rule as runTwoStatements, with three statements run strictly one after another.
     */
    public static void runThreeStatements(SQLiteDatabase db, String str1, String str2, String str3) {
        SQLitePreparedStatement pstmt = db.compileStatement(str1);
        pstmt.step();
        pstmt.execute();
        SQLitePreparedStatement pstmt2 = db.compileStatement(str2);
        pstmt2.step();
        pstmt2.execute();
        SQLitePreparedStatement pstmt3 = db.compileStatement(str3);
        pstmt3.step();
        pstmt3.execute();
    }

    /**
     * Four statements, each compiled, stepped and executed before the next is compiled.
     */
    public static void runFourStatements(SQLiteDatabase db, String str1, String str2, String str3, String str4) {
        SQLitePreparedStatement pstmt = db.compileStatement(str1);
        pstmt.step();
        pstmt.execute();
        SQLitePreparedStatement pstmt2 = db.compileStatement(str2);
        pstmt2.step();
        pstmt2.execute();
        SQLitePreparedStatement pstmt3 = db.compileStatement(str3);
        pstmt3.step();
        pstmt3.execute();
        SQLitePreparedStatement pstmt4 = db.compileStatement(str4);
        pstmt4.step();
        pstmt4.execute();
    }

    public static Object getItem(List list, int index) {
        return list.get(list.size() - index);
    }

    /**
     * Only the top and bottom are applied to config; the third formatted string is returned for
     * the caller to use.
     */
    public static String setupLayoutParams(int index, String key, ViewConfig config, int index2,
                                           String key2, int index3, String key3) {
        config.setTop(GameTarget.format(index, key));
        config.setBottom(GameTarget.format(index2, key2));
        return GameTarget.format(index3, key3);
    }

    public static String concat(String str1, String str2) {
        return new StringBuilder(str1).append(str2).toString();
    }

    /**
     * Starts the host first, then converts mode through ModeResolver.toModeName and returns that
     * result.
     */
    public static PlayerHost runAndGetMode(BattleUnit unit, PlayerHost playerHost, String mode) {
        playerHost.setInterpolator(unit.createAnimatorSet());
        playerHost.start();
        return ModeResolver.toModeName(mode);
    }

    public static SmokeItem createSmokeItem(float param, float maxHeight, float riseSpeed) {
        SmokeItem item = new SmokeItem(param);
        item.scale(maxHeight);
        item.label(riseSpeed);
        return item;
    }

    /**
     * Mutates sb and returns its entire contents, not just the appended part.
     */
    public static String appendToBuilder(StringBuilder sb, int param2, String suffix) {
        sb.append(param2);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Subtracts before scaling: a=5, b=3, c=4, d=10 gives 10 - 2*4 = 2.
     */
    public static float computeAdjusted(float a, float b, float c, float d) {
        return d - (a - b) * c;
    }

    /**
     * An index of zero is taken as the null case. This must be reached through a ParamUtils call;
     * otherwise the first scan walks past the end of the stack array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkParamNotNull(String paramName, int index) {
        if (index != 0) {
            return; // Parameter has valid value, no need to throw

        }
        // Get the stack trace to find ParamUtils in the call chain
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        
        // Find the index of the first occurrence of ParamUtils
        int targetClassIndex = 0;
        // Frames above ParamUtils belong to this method and the thread's stack-walking calls, so
        // they are passed over.
        while (!stackTrace[targetClassIndex].getClassName().equals(ParamUtils.class.getName())) {
            targetClassIndex++;
        }
        
        // Skip over all consecutive references to ParamUtils
        while (stackTrace[targetClassIndex].getClassName().equals(ParamUtils.class.getName())) {
            targetClassIndex++;
        }
        
        // Get the calling method (the one that called a method in ParamUtils)
        StackTraceElement callingMethod = stackTrace[targetClassIndex];
        
        // Construct the NullPointerException message
        String message = "Parameter specified as non-null is null: " +
                         "method " + callingMethod.getClassName() + "." + callingMethod.getMethodName() + 
                         ", parameter " + paramName;
        
        // ParamUtils.sanitizeStackTrace receives the ParamUtils class name so it can trim the
        // trace before the exception is thrown.
        NullPointerException exception = new NullPointerException(message);
        
        ParamUtils.sanitizeStackTrace(ParamUtils.class.getName(), exception);
        
        throw exception;
    }

}
