package org.telegram.ui;

import android.os.Bundle;

import java.util.regex.Pattern;

import org.telegram.ui.ActionBar.BaseFragment;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHost;

/** A chat screen; its arguments name the user (user_id) or chat (chat_id) it shows. */
public class I1 extends BaseFragment {
    /** A link to a public message: t.me/name/id. */
    public static final Pattern publicMsgUrlPattern =
            Pattern.compile("(https://)?t\\.me/([0-9a-zA-Z_]+)/([0-9]+)");

    public final long userId, chatId;

    public I1(Bundle args) {
        userId = args != null ? args.getLong("user_id") : 0;
        chatId = args != null ? args.getLong("chat_id") : 0;
    }

    /** The account's chat list controller. */
    public AccountHost 回家找你妈() {
        return AccountHost.getInstance(currentAccount);
    }

    /** The account's own user. */
    public model.User 但是烟神() {
        return whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2.getInstance(currentAccount).getCurrentUser();
    }

    public android.app.Activity 在自由的旅行中邂逅性格各异能力独特的同伴们() {
        return getParentActivity();
    }

    /** The place last picked to send to this chat, with its topic, notify flag and schedule date. */
    public model.MediaInfo pickedMedia;
    public int pickedTopicId, pickedScheduleDate;
    public boolean pickedNotify;

    public void 是由棒鸡自主研发的一款全新开放世界冒险游戏(model.MediaInfo media, int topicId, boolean notify, int scheduleDate) {
        pickedMedia = media;
        pickedTopicId = topicId;
        pickedNotify = notify;
        pickedScheduleDate = scheduleDate;
    }

    /** The screen's theme colours; null keeps the default theme. */
    public app.chart.data.BanInfo 逐步降低贴吧的素质() {
        return null;
    }

    /** Whether the chat is a secret chat, and whether it shows scheduled messages: neither here. */
    public boolean W8() {
        return false;
    }

    public boolean 有烟弹寄一个() {
        return false;
    }

    /** The chat's dialog id: the user's id, or minus the chat's id. */
    public long 你说得对() {
        return userId != 0 ? userId : -chatId;
    }

    /** Opens the chat with the user on top of fragment. */
    public static void 脚叫做勾八偶尔骑骑小马(long userId, I1 fragment) {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        fragment.不要抽假的烟不要抽(new I1(args));
    }
}
