/*
 * Static pass-throughs to ShortcutInfo.Builder setters and the Telecom Connection API, so that
 * callers can create a shortcut builder and then set its icon, labels, extras, activity,
 * categories and rank one call at a time. Each setter changes the builder passed in and returns
 * nothing. Callers therefore keep their own reference from createShortcutBuilder and call build()
 * themselves once every field is set.
 */
package org.telegram.messenger.voip;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.telecom.Connection;

import java.util.Set;

public abstract class ShortcutBuilderHelper {
    public static void setShortcutIcon(ShortcutInfo.Builder builder,
                                          Icon icon) {
        builder.setIcon(icon);
    }
    public static void setShortcutLongLabel(ShortcutInfo.Builder builder,
                                               CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }
    public static void setShortcutExtras(ShortcutInfo.Builder builder,
                                            PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }
    public static ShortcutInfo.Builder createShortcutBuilder(Context context, java.lang.String id) {
        // Returns a fresh builder bound to the given context and shortcut id, which the other
        // helpers then fill in.
        return new ShortcutInfo.Builder(context, id);
    }
    public static void setShortcutDisabledMessage(ShortcutInfo.Builder builder,
                                                     CharSequence disabledMessage) {
        builder.setDisabledMessage(disabledMessage);
    }
    public static void setShortcutActivity(ShortcutInfo.Builder builder,
                                              ComponentName activity) {
        builder.setActivity(activity);
    }
    public static void setShortcutCategories(ShortcutInfo.Builder builder,
                                                Set<String> categories) {
        builder.setCategories(categories);
    }
    public static void setShortcutRank(ShortcutInfo.Builder builder, int rank) {
        // Shortcuts with a lower rank value sort earlier among the app's shortcuts.
        builder.setRank(rank);
    }
    public static void setCallConnectionProperties(VoIPService$CallConnection callConnection) {
        // Marks the connection as self-managed, meaning the app supplies its own call interface
        // rather than the system dialer.
        callConnection.setConnectionProperties(Connection.PROPERTY_SELF_MANAGED);
    }
    public static void doNothing() {
    }
}
