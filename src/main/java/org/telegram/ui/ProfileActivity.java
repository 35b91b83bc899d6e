package org.telegram.ui;

import android.os.Bundle;

import org.telegram.ui.ActionBar.BaseFragment;

/** A user's profile screen; its arguments name the user (user_id). */
public class ProfileActivity extends BaseFragment {
    public final long userId;

    /** preloader: the user's shared media already loaded, or null. */
    public ProfileActivity(Bundle args, Object preloader) {
        userId = args.getLong("user_id");
    }
}
