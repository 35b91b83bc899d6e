/*
 * Fragment subclass whose only addition is a shared zero-length Entry array.
 */
package app.intro;

import androidx.fragment.app.u4f46u662fu70dfu795e_2;

import app.model.Entry;

public final class IntroFragment extends u4f46u662fu70dfu795e_2 {
    public static final Entry[] EMPTY_ENTRIES = new Entry[0];
}
