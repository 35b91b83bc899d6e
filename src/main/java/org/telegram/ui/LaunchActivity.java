package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.regex.Pattern;

/**
 * The launcher activity: the root container that the program's screens are shown in.
 */
public class LaunchActivity extends Activity {
    public static final Pattern PREFIX_T_ME_PATTERN =
            Pattern.compile("^(?:http(?:s|)://|)([a-z0-9]+?)\\.t\\.me");
    public static LaunchActivity instance;

    public FrameLayout drawerLayoutContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        drawerLayoutContainer = new FrameLayout(this);
        setContentView(drawerLayoutContainer);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
