/*
 * Builds the popup sub-menu layout for one chat or topic, keyed by dialogId and topicId. The back
 * row calls swipeBack.closeForeground. The toggle row flips the stored auto-translate setting for
 * that pair through CharsetConfigurer and then redraws its check through update. update also runs
 * once at construction, so the check matches the stored value when the layout is first shown.
 */
package app.popup;

import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;
import org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.ui.Components.Pj;

import top.qwq2333.nullgram.R;

import app.chart.data.BanInfo;
import app.chart.data.HeaderLayout;
import app.valve.fps.CharsetConfigurer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

/**
 * The auto-translate sub-menu of one chat (or forum topic): a back row and a row that turns
 * automatic translation on or off, its check showing the current setting.
 */
public final class AnimationUpdateDispatcher {
    public final ActionBarPopupWindow$ActionBarPopupWindowLayout container;
    private final HeaderLayout toggle;
    private final long dialogId;
    private final int topicId;

    public AnimationUpdateDispatcher(u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, Pj swipeBack, long dialogId, int topicId, BanInfo resourcesProvider) {
        this.dialogId = dialogId;
        this.topicId = topicId;
        container = new ActionBarPopupWindow$ActionBarPopupWindowLayout(0, 0, fragment.在自由的旅行中邂逅性格各异能力独特的同伴们(), resourcesProvider);
        HeaderLayout back = u4f46u662fu70dfu795e_2.游戏发生在一个被称作炙热沙城的幻想世界(container, R.drawable.msg_arrow_back,
                GameTarget.getString(R.string.Back, "Back"), false, resourcesProvider);
        back.setOnClickListener(v -> swipeBack.closeForeground());
        toggle = u4f46u662fu70dfu795e_2.游戏发生在一个被称作炙热沙城的幻想世界(container, R.drawable.msg_translate,
                GameTarget.getString(R.string.AutoTranslate, "AutoTranslate"), true, resourcesProvider);
        toggle.setOnClickListener(v -> {
            // The value is read fresh before negating, so each tap flips whatever is stored now,
            // even if it changed elsewhere.
            CharsetConfigurer.setAutoTranslate(topicId, dialogId, !CharsetConfigurer.getAutoTranslate(topicId, dialogId));
            update();
        });
        update();
    }

    private void update() {
        // The check icon is set only while the setting is on; 0 is passed otherwise.
        toggle.setRightIcon(CharsetConfigurer.getAutoTranslate(topicId, dialogId) ? R.drawable.msg_text_check : 0);
    }
}
