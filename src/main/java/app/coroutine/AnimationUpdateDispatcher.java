package app.coroutine;

import android.view.View;

import java.util.concurrent.TimeUnit;

import app.request.AnimHelper;

import app.config.Flags;

import app.click.ClickDispatcher2;
import app.click.ValueHolder;

import app.frame.ProgressAnimationListener;

import app.event.ActionHandler;
import app.event.Constants;

import u6b22u8fceu4f60u4eecu6765u6211u6751u5e84u7136u65e5u5361u73a9u73b0u5728u4e00u5531u6b4cu54e5u4eecu55d3u5b50u5c31u6f0fu7535.LogSink;
import app.search.indexing.LogEmitter;
import core.ModeSelector;

public final class AnimationUpdateDispatcher
        extends app.game.GameBase
        implements app.ui.Callback {

    public final int state;

    public AnimationUpdateDispatcher(int state, Object recipient) {
        // State 1 names AnimHelper.disableHapticFeedback and every other state names
        // CameraRecorder.createOkHttpClient, each with arity 1 and its JVM descriptor.
        super(
                1,
                recipient,
                state != 1
                        ? CameraRecorder.class
                        : AnimHelper.class,
                state != 1
                        ? "createOkHttpClient"
                        : "disableHapticFeedback",

                state != 1
                        ? "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeout$HttpTimeoutCapabilityConfiguration;)Lokhttp3/OkHttpClient;"
                        : "disableHapticFeedback(Landroid/view/View;)V"
        );
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // Only state 0 takes the client path; every other state, including 1, takes the haptic
        // path.
        switch (state) {
            case 0:
                ActionHandler config = (ActionHandler) o;

                CameraRecorder request = (CameraRecorder) this.mode;
                // Fails before any builder work if the recorder has no config or no stored entry.
                if (request.config == null)
                    throw new NullPointerException();

                ValueHolder chain = (ValueHolder) CameraRecorder.lastEntry.getValue();
                if (chain == null)
                    throw new NullPointerException();

                ClickDispatcher2 builder = new ClickDispatcher2(chain);
                builder.listener = new ProgressAnimationListener();

                ModeSelector.MODE_RESET.invoke(builder);

                // A null config leaves the builder's timeouts as MODE_RESET left them.
                if (config != null) {
                    /* 超时 */
                    var connectTimeoutMillis = config.arity;
                    if (connectTimeoutMillis != null) {
                        long connectTimeoutMillis2 = connectTimeoutMillis.longValue();
                        LogSink companion = Constants.Companion;
                        // Long.MAX_VALUE is passed on as 0; any other value stays as it is, so
                        // 5000 gives 5000 ms.
                        long v = (connectTimeoutMillis2 == Long.MAX_VALUE)
                                ? 0 : connectTimeoutMillis2;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        LogEmitter.checkNotNull("unit", unit);
                        builder.context = TimeHolder.GameWorldBase.invoke(v, unit);
                    }
                    /* 超时 */
                    var socketTimeoutMillis = config.interval;
                    if (socketTimeoutMillis != null) {
                        long socketTimeoutMillis2 = socketTimeoutMillis.longValue();
                        LogSink companion = Constants.Companion;
                        // Same mapping as the connect timeout; the one result sets both
                        // ShadowStyle and initializer.
                        long v = (socketTimeoutMillis2 == Long.MAX_VALUE)
                                ? 0 : socketTimeoutMillis2;

                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        LogEmitter.checkNotNull("unit", unit);
                        builder.ShadowStyle = TimeHolder.GameWorldBase.invoke(v, unit);
                        long writeSocketTimeoutMillis = v == Long.MAX_VALUE ? 0 : v;
                        builder.initializer = TimeHolder.GameWorldBase.invoke(writeSocketTimeoutMillis, unit);
                    }
                }
                // The builder is returned in a new ValueHolder, not the one read from lastEntry.
                return new ValueHolder(builder);
            default:
                AnimHelper.disableHapticFeedback((View) o);
                return Flags.DEFAULT_VALUE;
        }
    }
}
