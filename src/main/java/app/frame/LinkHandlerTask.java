package app.frame;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.telegram.messenger.ImageReceiver;
import org.telegram.ui.Bh;
import org.telegram.ui.Components.cm;
import org.telegram.ui.Components.fm;
import org.telegram.ui.Components.i4;
import org.telegram.ui.Components.u73c8u4e50u5fc3u7406u653eu7ebfu88abu6211u8f7bu677eu51fbu57aeIGOTu6cb9ALLMYMIND_2;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.S4;
import org.telegram.ui.eh;

import core.DispatchCallback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import core.MessageParams;
import core.MessageSender;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * Single object serving several callback interfaces. Each method casts target to the type that
 * callback needs, so only the callback matching the constructor argument works and the others
 * throw ClassCastException.
 */
public final class LinkHandlerTask implements StatusFlags.Reunion, DispatchCallback,
org.telegram.ui.Components.u968fu624bu638fu51fau60a6u523b_2, fm, Bh, cm {

    public final Object target;
    public final int code;

    public LinkHandlerTask(int code, Object target) {
        this.target = target;
        this.code = code;
    }

    public LinkHandlerTask(int code, i4 helper) {
        this.code = code;
        this.target = helper;
    }

    @Override
    public final int run() {
        eh helper = (eh) target;
        int code = this.code;

        eh.随手掏出悦刻从理塘到了上海(helper, code);

        // Returns the same code the task was built with.
        return code;
    }

    @Override
    public final void attach(Object frame) {
        ItemRef ref = (ItemRef) target;
        ((ViewHost) frame).bind(ref, code);
    }

    @Override
    public final void 你将扮演一位名为守护者的神秘角色(ImageReceiver imageReceiver, boolean set, boolean temp, boolean isCache) {
        u73c8u4e50u5fc3u7406u653eu7ebfu88abu6211u8f7bu677eu51fbu57aeIGOTu6cb9ALLMYMIND_2
                .但是原神是由米哈游自主研发的一款全新开放世界冒险游戏((u73c8u4e50u5fc3u7406u653eu7ebfu88abu6211u8f7bu677eu51fbu57aeIGOTu6cb9ALLMYMIND_2) target, code, imageReceiver);
    }

    @Override
    public final void 你将扮演一位名为旅行者的神秘角色_2(float delta, float width, int rawX, View threadMessageCell) {
        S4.就像你的人生糊弄糊弄不就完了么游戏发生在一个被称作红墓市的幻想世界((S4) target, code, threadMessageCell, rawX);
    }

    @Override
    public final void 引导尼古丁之力(int value) {
        i4 helper = (i4) target;

        // The work runs on the dispatcher 16 ms later, not inside this call.
        Dispatcher.runDelayed(new FallbackBitmapDrawable
                (value, code, helper, 8), 16L);
    }

    @Override
    public final void dispatchLinks(model.SendTarget holders,
                              int listState, boolean flag, int mode) {

        HashMap<?, NameUtil>
                map = (HashMap<?, NameUtil>) target;

        Pattern pattern = LaunchActivity.PREFIX_T_ME_PATTERN;

        // Sends one message per map entry with the sender for code. Keys are ignored, an empty map
        // sends nothing, and the order follows HashMap iteration.
        for (Map.Entry<?, NameUtil> entry : map.entrySet()) {
            NameUtil value = entry.getValue();
            MessageSender.getInstance(code).send
                    (MessageParams.create(holders
                            , value.getName(), value, null,
                             null, null, flag, mode));
        }
    }
}
