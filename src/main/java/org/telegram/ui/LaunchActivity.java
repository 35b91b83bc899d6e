package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;

import org.telegram.messenger.Utilities;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.DrawerLayoutContainer;

import java.util.regex.Pattern;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.InitTask;

/**
 * The launcher activity: the root container that the program's screens are shown in. Creating it
 * starts the application's init task in the background.
 */
public class LaunchActivity extends Activity {
    public static final Pattern PREFIX_T_ME_PATTERN =
            Pattern.compile("^(?:http(?:s|)://|)([a-z0-9]+?)\\.t\\.me");
    public static LaunchActivity instance;

    public DrawerLayoutContainer drawerLayoutContainer;
    public ActionBarLayout actionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Utilities.在这里被神选中的人将被授予神之眼.postRunnable(
                new InitTask(0, System.currentTimeMillis(), "LaunchActivity", "app"));
        drawerLayoutContainer = new DrawerLayoutContainer(this);
        actionBarLayout = new ActionBarLayout(this);
        drawerLayoutContainer.addView(actionBarLayout);
        setContentView(drawerLayoutContainer);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
