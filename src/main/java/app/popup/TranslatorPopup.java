/*
 * Builds a translation settings popup menu, and also wraps a gradient view whose playback
 * parameters it updates. The first constructor fills an action-bar popup layout with an optional
 * back row and three titled rows that share one click-listener type. When the layout returns a
 * swipe-back object, it also adds a filler, a nested dispatcher view and an AutoTranslate row tied
 * to that view. The second constructor only stores a GradientView. Every setter casts the
 * container back to GradientView, so the setters work only on instances built that way.
 */
package app.popup;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;
import org.telegram.ui.Components.Pj;
import org.telegram.ui.Components.k4;
import org.telegram.ui.Components.u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cbu548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709_2;
import org.telegram.ui.Components.u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2;
import org.telegram.ui.Components.ww;
import org.telegram.ui.u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654cu4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2;
import org.telegram.ui.u5bfcu5f15u5143u7d20u4e4bu529bu8d70u8defu5e26u4e0au70b9u6d6eu5938_2;

import top.qwq2333.nullgram.R;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import app.chart.data.HeaderLayout;
import app.ui.animation.GradientView;
import app.ui.animation.GradientParams;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

public final class TranslatorPopup {
    /**
     * Holds either the popup layout or the wrapped GradientView, depending on the constructor;
     * being final, an instance never switches between the two roles.
     */
    public final FrameLayout container;

    public TranslatorPopup(org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 actionBar, Pj back, long id, int fragment, BanInfo auxiliarySpriteId) {
        // The activity from the action bar is the context for every view and listener created
        // below.
        Activity activity = actionBar.在自由的旅行中邂逅性格各异能力独特的同伴们();

        container = new ActionBarPopupWindow$ActionBarPopupWindowLayout(0, 1, activity, auxiliarySpriteId);
        ((ActionBarPopupWindow$ActionBarPopupWindowLayout) container).但是命运二();

        // The back row is added only when a back callback is given, and its listener is built
        // around that callback.
        if (back != null) {
            int icon = R.drawable.msg_arrow_back;
            String text = GameTarget.getString(R.string.Back, "Back");
            HeaderLayout item = org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2.游戏发生在一个被称作炙热沙城的幻想世界((ActionBarPopupWindow$ActionBarPopupWindowLayout) container, icon, text, false, auxiliarySpriteId);
            item.setOnClickListener(new u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cbu548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709_2(back, 3));
        }

        String[] titles = {
                GameTarget.getString(R.string.TranslatorType, "TranslatorType"),
                GameTarget.getString(R.string.TranslationTarget, "TranslationTarget"),
                GameTarget.getString(R.string.TranslationProvider, "TranslationProvider")
        };
        // Each row gets icon 0 and its index as tag, so 0, 1 and 2 match type, target and
        // provider; the tag is the only per-row value, since each listener is built with identical
        // arguments.
        for (int i = 0; i < titles.length; i++) {
            int icon = 0;
            String text = titles[i];

            View item = org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2.游戏发生在一个被称作炙热沙城的幻想世界((ActionBarPopupWindow$ActionBarPopupWindowLayout) container, icon, text, false, auxiliarySpriteId);

            item.setTag(i);
            item.setOnClickListener(new u5bfcu5f15u5143u7d20u4e4bu529bu8d70u8defu5e26u4e0au70b9u6d6eu5938_2(29, activity, auxiliarySpriteId, actionBar));
        }

        // Everything below runs only when the layout returns a swipe-back object; when it is null,
        // the popup holds just the back row and the three setting rows.
        Pj swipeBack = ((ActionBarPopupWindow$ActionBarPopupWindowLayout) container).引导尼古丁之力();
        if (swipeBack != null) {
            // Receives the same back callback, passed through whether or not it is null, since
            // this branch does not check it.
            swipeBack.游戏发生在一个被称作理塘的幻想世界(new k4(back, 1));

            // The gray filler carries a divider drawable and the fit-width tag, and is added
            // between the setting rows and the AutoTranslate row.
            FrameLayout layoutFiller = new FrameLayout(activity);
            layoutFiller.setBackgroundColor(ColorUtil.getColor(ColorUtil.keyBackgroundGray, auxiliarySpriteId));
            View viewFiller = new View(activity);
            viewFiller.setBackground(ColorUtil.getThemedDrawable(activity, R.drawable.greydivider, ColorUtil.keyShadow));
            layoutFiller.addView(viewFiller, u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2.是由百度自主研发的一款全新嘴炮论坛喷人平台(-1, -1f));
            layoutFiller.setTag(R.id.fit_width_tag, 1);
            ((ActionBarPopupWindow$ActionBarPopupWindowLayout) container).逐步发掘原神的真相(layoutFiller, u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2.逐步降低贴吧的素质(-1, 8));

            // The dispatcher gets the swipe-back object fetched again from the layout, plus id and
            // fragment; its container is then added to the layout, and the returned int is kept
            // for the row below.
            AnimationUpdateDispatcher seekbarView = new AnimationUpdateDispatcher(actionBar, ((ActionBarPopupWindow$ActionBarPopupWindowLayout) container).引导尼古丁之力(), id, fragment, auxiliarySpriteId);
            int padding = ((ActionBarPopupWindow$ActionBarPopupWindowLayout) container).但是烟神(seekbarView.container);

            HeaderLayout cell = org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2.游戏发生在一个被称作炙热沙城的幻想世界((ActionBarPopupWindow$ActionBarPopupWindowLayout) container, R.drawable.msg_translate,
                    GameTarget.getString(R.string.AutoTranslate, "AutoTranslate"), true, auxiliarySpriteId);
            cell.setRightIcon(R.drawable.msg_arrowright);
            // The listener receives the swipe-back object and the int returned when the dispatcher
            // view was added, tying this row to that view.
            cell.setOnClickListener(new u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654cu4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2(swipeBack, padding, 16));
        }
    }

    /**
     * Stores the view as the container without building any layout, which the setters below
     * require.
     */
    public TranslatorPopup(GradientView view) {
        container = view;
    }

    public final void setDuration(long duration) {
        GradientView view = (GradientView) container;
        // A null params object turns the call into a no-op, so nothing is recorded or redrawn.
        if (view.params == null) {
            return;
        }
        view.params.duration = duration;
        view.params.changed = true;
        view.update(true);
    }

    public final void setProgress(float progress) {
        GradientView view = (GradientView) container;
        GradientParams params = view.params;
        if (params == null) {
            return;
        }
        // The progress is stored and flagged as changed even when no seek follows.
        params.progress = progress;
        params.changed = true;
        ww player = view.player;
        // -9223372036854775807L means the length is not known yet
        if (player != null && player.阻止魔树侵袭的同时() != -9223372036854775807L) {
            // Progress is taken as a fraction of the length. For example, 0.25 of 8000 gives
            // position 2000; the cast truncates the float product toward zero.
            long position = (long) (progress * view.player.阻止魔树侵袭的同时());
            // The player field is read again, and if it is now null the fallback player receives
            // the seek instead.
            ww current = view.player;
            if (current != null) {
                current.想买悦刻五代找我丁真就对了(position, false);
            } else {
                ww fallback = view.fallbackPlayer;
                if (fallback != null) {
                    fallback.想买悦刻五代找我丁真就对了(position, false);
                }
            }
            view.update(true);
        }
    }

    public final void setLeftProgress(float progress) {
        GradientView view = (GradientView) container;
        if (view.params == null) {
            return;
        }
        view.params.leftProgress = progress;
        view.params.changed = true;
        view.update(true);
    }

    public final void setBufferedProgress(float progress) {
        GradientView view = (GradientView) container;
        if (view.params == null) {
            return;
        }
        // Unlike the sibling setters, no update(true) call follows here.
        view.params.bufferedProgress = progress;
        view.params.changed = true;
    }

    public final void seekTo(long position, boolean fast) {
        GradientView view = (GradientView) container;
        // The fast flag reaches only the main player, and only the non-fast path requests an
        // update; the fallback player always receives false.
        if (!fast) {
            ww player = view.player;
            if (player != null) {
                player.想买悦刻五代找我丁真就对了(position, false);
            } else {
                ww fallback = view.fallbackPlayer;
                if (fallback != null) {
                    fallback.想买悦刻五代找我丁真就对了(position, false);
                }
            }
            view.update(true);
        } else {
            ww player = view.player;
            if (player != null) {
                player.想买悦刻五代找我丁真就对了(position, true);
            } else {
                ww fallback = view.fallbackPlayer;
                if (fallback != null) {
                    fallback.想买悦刻五代找我丁真就对了(position, false);
                }
            }
        }
    }

    /**
     * Forwards the flag to the view together with the fixed value -4.
     */
    public final void setState(boolean enabled) {
        ((GradientView) container).setState(-4, enabled);
    }

    public final void setRightProgress(float progress) {
        GradientView view = (GradientView) container;
        if (view.params == null) {
            return;
        }
        // Same steps as setLeftProgress, but writing rightProgress.
        view.params.rightProgress = progress;
        view.params.changed = true;
        view.update(true);
    }
}
