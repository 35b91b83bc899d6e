/*
 * Maps a small integer code to a factory behaviour. Each AlphaView holds one code, and create()
 * switches on it to build a new container, token, map or logger, return a fixed message, or defer
 * to fromCode() for a shared singleton element. The static constants are the ready-made instances.
 * describe() and fromCode() are helpers that create() calls for codes 3 to 7 and 13 upward, so all
 * three methods read only the code field and keep no other state.
 */
package app.registry;

import io.ktor.utils.io.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.config.StringSource;
import app.config.Helpers;

import app.data.ResultHolder;

import app.model.Token;
import app.model.Dispatcher;

import app.game.FixedResultFunction;
import app.game.Payload;
import app.game.ClickDispatcher2;
import app.game.Blocker;
import app.game.Standard;

import app.function.Base;
import app.sampler.Node;
import app.types.Element;

import app.log.LoggerProvider;
import app.log.NamedLogger;

import app.logging.LogUtil;
import app.logging.ClassContextManager;

public final class AlphaView extends Base implements Node {
    public static final AlphaView VARIANT_0 = new AlphaView(0);
    public static final AlphaView ShadowStyle = new AlphaView(1);
    public static final AlphaView VARIANT_2 = new AlphaView(2);
    public static final AlphaView VARIANT_3 = new AlphaView(3);
    public static final AlphaView VARIANT_4 = new AlphaView(4);
    public static final AlphaView VARIANT_5 = new AlphaView(5);
    public static final AlphaView VARIANT_6 = new AlphaView(6);
    public static final AlphaView VARIANT_7 = new AlphaView(7);
    public static final AlphaView VARIANT_8 = new AlphaView(8);
    public static final AlphaView VARIANT_9 = new AlphaView(9);
    public static final AlphaView VARIANT_10 = new AlphaView(10);
    public static final AlphaView VARIANT_11 = new AlphaView(11);
    public static final AlphaView VARIANT_13 = new AlphaView(13);
    public static final AlphaView VARIANT_14 = new AlphaView(14);
    public static final AlphaView VARIANT_15 = new AlphaView(15);
    public static final AlphaView VARIANT_16 = new AlphaView(16);
    public static final AlphaView VARIANT_17 = new AlphaView(17);
    /**
     * Set once in the constructor; every switch below reads it, so a given instance always takes
     * the same branch.
     */
    public final int code;

    public AlphaView(int i) {
        super(0);
        code = i;
    }

    /**
     * Codes 13 to 16 each get their own singleton, while every other code falls to
     * Standard.INSTANCE; for example VARIANT_17 and VARIANT_0 both yield Standard.INSTANCE.
     */
    public final Element fromCode() {
        switch (code) {
            case 13:
                return Payload.INSTANCE;
            case 14:
                return ClickDispatcher2.INSTANCE;
            case 15: {
                FixedResultFunction shared = FixedResultFunction.DEFAULT;
                return FixedResultFunction.INSTANCE;
            }
            case 16:
                return Blocker.INSTANCE;
            default:
                return Standard.INSTANCE;
        }
    }

    /**
     * Returns fixed text for codes 3 to 6; every other code gets the seconds message, including 7,
     * which create() also routes here.
     */
    public final String describe() {
        switch (code) {
            case 3:
                return "day-of-month not in [1,31]";
            case 4:
                return "year >= 1601";
            case 5:
                return "hours > 23";
            case 6:
                return "minutes > 59";
            default:
                return "seconds > 59";
        }
    }

    /**
     * Codes 1, 2, 8, 9, 10 and 12 construct a new object on each call, codes 3 to 7 return
     * constant strings, 11 returns a logger from LoggerProvider, and 13 and above go through
     * fromCode().
     */
    @Override
    public final Object create() {
        switch (code) {
            case 0:
                return StringSource.create();
            case 1:
                return new Token(new Dispatcher());
            case 2:
                return new LinkedHashMap<>();
            case 3:
                return describe();
            case 4:
                return describe();
            case 5:
                return describe();
            case 6:
                return describe();
            case 7:
                return describe();
            // Both inner branches build an empty list, so codes 8 and 9 give the same result, a
            // new ArrayList per call.
            case 8: {
                ArrayList list;
                switch (code) {
                    case 8:
                        list = new ArrayList<>();
                        break;
                    default:
                        list = new ArrayList<>();
                        break;
                }
                return list;
            }
            case 9: {
                ArrayList list;
                switch (code) {
                    case 8:
                        list = new ArrayList<>();
                        break;
                    default:
                        list = new ArrayList<>();
                        break;
                }
                return list;
            }
            case 10: {
                // Built with false, a shared constant and 8, then passed to Helpers.describe; the
                // same instance the helper saw is what the caller receives.
                u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 logger = new u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2(
                        false, io.ktor.utils.io.internal.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2.游戏发生在一个被称作提瓦特的幻想世界, 8);
                Helpers.describe(logger);
                return logger;
            }
            case 11: {
                int initState = LoggerProvider.state;
                // The logger is fetched by the target class's name before any checking and is
                // returned whether or not the name check below runs or reports.
                NamedLogger myLogger = LoggerProvider.getLogger(
                        io.ktor.utils.io.jvm.javaio.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2.class
                                .getName());
                Class<?> siblingClass = null;
                // warn when the logger name does not match the class that requested it
                if (LoggerProvider.detectNameMismatch) {
                    // The context manager is created lazily at most once. The created flag is set
                    // even when construction throws SecurityException, so a refused creation
                    // leaves it null, is not retried, and the check is then skipped.
                    ClassContextManager securityManager = LogUtil.securityManager;
                    if (securityManager == null) {
                        if (!LogUtil.securityManagerCreated) {
                            securityManager = null;
                            try {
                                securityManager = new ClassContextManager();
                            } catch (SecurityException ignored) {

                            }
                            LogUtil.securityManager = securityManager;
                            LogUtil.securityManagerCreated = true;
                        }

                    }
                    if (securityManager != null) {
                        Class<?>[] trace = securityManager.getClassContext();
                        String stopClass = LogUtil.class.getName();
                        int stack;
                        // Finds the first LogUtil frame in the class context; the requesting class
                        // is taken as the frame two positions past it, so with LogUtil at index 3
                        // the caller is trace[5].
                        for (stack = 0; stack < trace.length; stack++) {
                            if (stopClass.equals(trace[stack].getName()))
                                break;
                        }

                        // If LogUtil never appears, or fewer than two frames follow it, there is
                        // no caller to compare, so this fails with an exception instead of picking
                        // another frame.
                        if (stack >= trace.length || !(stack + 2 < trace.length))
                            throw new IllegalStateException(
                                    "Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                        siblingClass = trace[stack + 2];
                    }
                    // A mismatch is only reported, never thrown: when the computed caller is not
                    // assignable from the target class, two messages go to LogUtil.report and the
                    // logger is still returned.
                    if (siblingClass != null && !siblingClass.isAssignableFrom(
                            io.ktor.utils.io.jvm.javaio.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2.class)) {
                        LogUtil.report(String.format(
                                "Detected logger name mismatch. Given name: \"%s\"; computed name: \"%s\".",
                                myLogger.getName(), siblingClass.getName()));
                        LogUtil.report(
                                "See http://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
                    }
                }
                return myLogger;
            }
            // No constant carries code 12, so this branch runs only for an instance built with new
            // AlphaView(12).
            case 12:
                return new ResultHolder();
            case 13:
                return fromCode();
            case 14:
                return fromCode();
            case 15:
                return fromCode();
            case 16:
                return fromCode();
            // Codes with no case of their own, such as 17 or a negative value, end here and
            // resolve through fromCode() to Standard.INSTANCE.
            default:
                return fromCode();
        }
    }
}
