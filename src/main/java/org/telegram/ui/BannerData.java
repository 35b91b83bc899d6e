package org.telegram.ui;

/** What a banner says. */
public class BannerData {
    public final CharSequence title;

    public BannerData(CharSequence title) {
        this.title = title;
    }
}
