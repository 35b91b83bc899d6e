/*
 * A plain holder of a title, a name and a Font.
 */
package api;

import android.graphics.fonts.Font;

public final class UserProfile {
    public String title;
    public String name;
    public Font font;
}
