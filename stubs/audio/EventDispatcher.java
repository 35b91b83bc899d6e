// Stands in for exoplayer's AudioRendererEventListener.EventDispatcher: posts audio events to a
// listener on the handler's thread.
package audio;

import android.os.Handler;

public final class EventDispatcher {
    public interface Listener {
        void onSkipSilenceEnabledChanged(boolean enabled);

        void onAudioSinkError(Exception error);

        void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

        void onAudioPositionAdvancing(long positionMs);
    }

    public final Handler handler;
    public final Listener listener;

    public EventDispatcher(Handler handler, Listener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
