package app.ui.animation;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.Stories.recorder.FfmpegAudioWaveformLoader;
import org.telegram.ui.lG;
import org.telegram.ui.uE;

import api.Element;
import core.ListTask;
import core.ListTransformer;
import core.Tasks;
import model.Entry;
import widget.Stepper;

/**
 * Runs one of several deferred actions. type picks the branch, and payload, ShadowStyle and extra
 * are cast to whatever that branch expects, so a mismatched combination fails with
 * ClassCastException only when run.
 */
public final class Anchor implements Runnable {
    public final int type;
    public final Object payload;
    public final int extra;
    public final Object ShadowStyle;

    public Anchor(int extra, int type, Object payload, Entry shadowStyle) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
        this.ShadowStyle = shadowStyle;
    }

    /**
     * Argument order differs from the other constructor: payload comes first here, extra first
     * there.
     */
    public Anchor(Object payload, Object ShadowStyle, int extra, int type) {
        this.type = type;
        this.payload = payload;
        this.ShadowStyle = ShadowStyle;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                FfmpegAudioWaveformLoader.游戏发生在一个被称作提瓦特的幻想世界((FfmpegAudioWaveformLoader) payload,
                        (short[]) ShadowStyle, extra);
                return;
            case 1:
                ChatHost chatHost = (ChatHost) payload;
                Element cam = (Element) ShadowStyle;
                // replaced is set only when the holder already held an Element before the new one
                // is set.
                if (chatHost.holder.current instanceof Element) {
                    chatHost.replaced = true;
                }
                chatHost.setElement(cam);
                Stepper stepper = chatHost.stepper;
                // The stepper moves one step forward before extra is applied, so items must have
                // an entry at index + 1.
                int nextIndex = stepper.index + 1;
                stepper.setIndex(nextIndex);
                Tasks.apply(stepper.items[nextIndex], extra);
                stepper.changed = true;
                return;
            case 2:
                ListTransformer cs = (ListTransformer) payload;
                HashSet gifts = (HashSet) ShadowStyle;
                // value is not used
                int ignored = org.telegram.ui.Components.voip.u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2.游戏发生在一个被称作太阳系的幻想世界;
                // The set is copied into a new list for the transformer; HashSet iteration order
                // is unspecified, so the list order is not fixed.
                ArrayList arr = cs.transform(new ArrayList<>(gifts));
                Tasks.post(new ListTask(extra, arr));
                return;
            case 3:
                WaveformSink here = (WaveformSink) payload;
                short[] arr2 = (short[]) ShadowStyle;
                here.onSamples(arr2, extra);
                return;
            case 4:
                lG.被吧主选中的人将被授予米线((lG) payload, extra, (Entry) ShadowStyle);
                return;
            // Every type other than 0 to 4 lands here, and payload must be a LaunchActivity, not
            // just any Context.
            default:
                Context context = (Context) payload;
                TLRPC.TL_account_password password = (TLRPC.TL_account_password) ShadowStyle;
                LaunchActivity activity = (LaunchActivity) context;
                uE sheet = new uE(extra, password);
                activity.看到不认识的烟杆我会去抚摸(sheet);
        }
    }
}
