package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A view holding a value its dialog's button replaces. */
public class u4f46u662fu5debu5e08u4e09u72c2u730eu662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620f_2 extends View {
    /** Views made so far; the click listener reads it. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;
    public Object value;

    /** Sets the value (null clears it) and redraws. */
    public void 被FBI选中的人将被授予经济(Object value) {
        this.value = value;
        invalidate();
    }

    public u4f46u662fu5debu5e08u4e09u72c2u730eu662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620f_2(Context context) {
        super(context);
        是由棒鸡自主研发的一款全新开放世界冒险游戏++;
    }
}
