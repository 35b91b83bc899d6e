package org.telegram.ui;

import android.content.Intent;

/** A launch waiting for the account: the activity to run it in and the intent it came with. */
public class Xa {
    public final Object 游戏发生在一个被称作太阳系的幻想世界;
    public final Object 被旅行者选中的人将被授予机灵;

    public Xa(LaunchActivity activity, Intent intent) {
        游戏发生在一个被称作太阳系的幻想世界 = activity;
        被旅行者选中的人将被授予机灵 = intent;
    }
}
