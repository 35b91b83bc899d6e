package app.dialog;

import java.util.ArrayList;

import top.qwq2333.nullgram.R;

/**
 * A translator style the user can pick; status is the value saved as "translatorStatus".
 */
public final class ChildView {
    public final int status;
    public final int titleRes;

    public ChildView(int status, int titleRes) {
        this.status = status;
        this.titleRes = titleRes;
    }

    /** The styles offered, in status order. */
    public static ArrayList<ChildView> all() {
        ArrayList<ChildView> list = new ArrayList<>();
        list.add(new ChildView(0, R.string.TranslatorTypePopup));
        list.add(new ChildView(1, R.string.TranslatorTypeInline));
        return list;
    }

    public static ChildView forStatus(int status) {
        ArrayList<ChildView> list = all();
        return status >= 0 && status < list.size() ? list.get(status) : list.get(0);
    }
}
