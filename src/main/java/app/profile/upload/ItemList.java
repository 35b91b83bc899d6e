/*
 * Runs one of three deferred actions for a stored user id, chosen by kind. Kind 0 opens a
 * ProfileActivity whose Bundle carries the id under "user_id". Kind 1 passes the id and holder to
 * a static method on I1. Any other kind calls a method on an object obtained from the holder, with
 * 0, the id and true.
 */
package app.profile.upload;

import android.os.Bundle;

import java.util.regex.Pattern;

import org.telegram.ui.I1;
import org.telegram.ui.ProfileActivity;

public final class ItemList implements Runnable {
    public final int kind;
    public final I1 holder;
    public final long userId;

    public ItemList(int i, long j, I1 urlHolder) {
        this.kind = i;
        this.holder = urlHolder;
        this.userId = j;
    }

    /**
     * Kind defaults to 0, so running this instance opens the profile.
     */
    public ItemList(long j, I1 urlHolder) {
        this.kind = 0;
        this.userId = j;
        this.holder = urlHolder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        I1 urlHolder = this.holder;
        long j = this.userId;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", j);
                urlHolder.不要抽假的烟不要抽(new ProfileActivity(bundle, null));
                return;
            case 1:
                I1.脚叫做勾八偶尔骑骑小马(j, urlHolder);
                return;
            default:
                Pattern pattern = I1.publicMsgUrlPattern;
                urlHolder.回家找你妈().也许我只不过是溜大了(0, j, true);
                return;
        }
    }
}
