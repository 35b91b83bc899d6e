/*
 * Runs one deferred action, chosen by type, against target with the int arg, so a single Runnable
 * class can be posted from many call sites. Type 0 starts a BounceView rotation toward a new
 * angle; most other types cast target to the class their branch expects and hand arg to one of its
 * methods, and any type above 12 updates a KeyboardSheet. target must be of the class its type
 * casts to, or run throws ClassCastException.
 */
package widgets;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Collections;

import org.telegram.ui.Components.CubicBezierInterpolator;
import org.telegram.ui.Components.Kx;
import org.telegram.ui.Components.Mi;
import org.telegram.ui.Components.Mr;
import org.telegram.ui.Fh;
import org.telegram.ui.Gl;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.PhotoViewer;
import org.telegram.ui.ui;
import org.telegram.ui.vw;
import org.telegram.ui.zj;

import app.anim.ChatFragment2;

import app.ui.animation.KeyboardSheet;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.PairChecker;
import common.SearchSession;

import sorting.ItemComparator;

public final class CharsetConfigurer implements Runnable {
    /**
     * Integer payload whose meaning depends on type.
     */
    public final int arg;
    /**
     * Selects the switch branch in run.
     */
    public final int type;
    public final Object target;

    /**
     * Arguments arrive as target, arg, type, which differs from the field order.
     */
    public CharsetConfigurer(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                BounceView bounceView = (BounceView) this.target;
                int i2 = this.arg;
                // The new angle becomes startAngle; the mode 4 listener below rotates from
                // endAngle back to it.
                bounceView.startAngle = i2;
                bounceView.animating = true;
                // Haptic failures are swallowed so the animation still starts.
                try {
                    bounceView.performHapticFeedback(3, 2);
                } catch (Exception e) {
                }
                // Both animators are cancelled first so no earlier animation keeps writing the
                // angle or progress while the new one runs.
                ValueAnimator valueAnimator = bounceView.mainAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                ValueAnimator valueAnimator2 = bounceView.angleAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                // A 150 ms run from 0 to 1 whose fraction drives the rotation; the CameraRecorder
                // listener in mode 2 receives its lifecycle callbacks.
                ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(150L);
                bounceView.mainAnimator = duration;
                duration.setInterpolator(CubicBezierInterpolator.DEFAULT);
                bounceView.mainAnimator.addUpdateListener(new AnimationUpdateDispatcher(bounceView, 4));
                bounceView.mainAnimator.addListener(new CameraRecorder(bounceView, 2));
                bounceView.mainAnimator.start();
                return;
            case 1:
                ActionHandler.dispatch((ActionHandler) this.target, this.arg);
                return;
            case 2:
                Mi.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏((Mi) this.target, this.arg);
                return;
            case 3:
                Mr mr = (Mr) this.target;
                SearchSession search = Mr.search;
                mr.甜美微笑爆杀那些小题做题家(0);
                return;
            case 4:
                Kx.导引元素之力((Kx) this.target, this.arg);
                return;
            case 5:
                LaunchActivity.是由valve自主研发的一款全新竞技类FPS游戏((LaunchActivity) this.target, this.arg);
                return;
            case 6:
                Fh.随手掏出悦刻从理塘到了上海((Fh) this.target, this.arg);
                return;
            case 7:
                ui.导引光能之力((ui) this.target, this.arg);
                return;
            case 8:
                zj.是由棒鸡自主研发的一款全新开放世界冒险游戏((zj) this.target, this.arg);
                return;
            case 9:
                Gl.臭要饭的别挡我财路啦啦啦啦啦((Gl) this.target, this.arg);
                return;
            case 10:
                PhotoViewer photoViewer = (PhotoViewer) this.target;
                int i3 = PhotoViewer.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                // PhotoViewer's H gets arg plus one, so arg 0 becomes 1.
                photoViewer.H(this.arg + 1);
                return;
            case 11:
                vw.在这里被神选中的人将被授予神之眼((vw) this.target, this.arg);
                return;
            case 12:
                int i4 = this.arg;
                ChatFragment2 chatFragment2 = (ChatFragment2) this.target;
                ArrayList arrayList = chatFragment2.items;
                // Both lists are refilled and then sorted with the same comparator before a
                // PairChecker built from arg is attached under the default tag.
                chatFragment2.fill(arrayList);
                ItemComparator sorter = chatFragment2.sorter;
                Collections.sort(arrayList, sorter);
                ArrayList arrayList2 = chatFragment2.others;
                chatFragment2.fill(arrayList2);
                Collections.sort(arrayList2, sorter);
                PairChecker.create(i4).attach(PairChecker.defaultTag);
                return;
            default:
                KeyboardSheet keyboardSheet = (KeyboardSheet) this.target;
                int i6 = KeyboardSheet.maxCount;
                // Any type not matched above reaches here, so target must then be a KeyboardSheet.
                keyboardSheet.update(this.arg);
                return;
        }
    }
}
