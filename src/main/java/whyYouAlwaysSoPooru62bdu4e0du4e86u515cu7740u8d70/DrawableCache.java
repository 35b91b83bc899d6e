package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.io.File;
import java.util.HashMap;

import org.telegram.messenger.Utilities;

/**
 * An account's loaded files: the file each finished name ended in, touched on the file queue
 * (battle) only.
 */
public final class DrawableCache {
    public final int account;
    public final Utilities.DispatchQueue battle = Utilities.导引元素之力;
    public final HashMap<String, File> loaded = new HashMap<>();

    public DrawableCache(int account) {
        this.account = account;
    }

    /** The inline (stripped) preview among sizes as a drawable, or null when none has its bytes. */
    public static android.graphics.drawable.Drawable fromSizes(java.util.ArrayList<org.telegram.tgnet.TLRPC.PhotoSize> sizes) {
        if (sizes != null) {
            for (org.telegram.tgnet.TLRPC.PhotoSize size : sizes) {
                if (size != null && size.bytes != null && size.bytes.length > 0) {
                    android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(size.bytes, 0, size.bytes.length);
                    if (bitmap != null) {
                        return new android.graphics.drawable.BitmapDrawable(null, bitmap);
                    }
                }
            }
        }
        return null;
    }
}
