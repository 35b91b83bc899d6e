package api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.telegram.ui.Components.PreviewDelegate;

/**
 * A dialog previewing one item at a time over the source picture: the thumb shows until the
 * item's own preview is drawn; moving on asks the mapping for the next item.
 */
public abstract class PreviewDialogBase extends Dialog {
    public final PreviewProvider provider;
    public final Bitmap thumb;
    public final Bitmap source;
    public final PreviewDelegate mapping;
    public final ImageView imageView;
    public Companion current;

    public PreviewDialogBase(Activity host, PreviewProvider provider, Bitmap thumb, Bitmap source, PreviewDelegate mapping) {
        super(host);
        this.provider = provider;
        this.thumb = thumb;
        this.source = source;
        this.mapping = mapping;
        imageView = new ImageView(host);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
    }

    /** Shows item's preview and tells the subclass which item is shown. */
    public void showItem(Companion item) {
        current = item;
        imageView.setImageBitmap(thumb);
        Bitmap preview = provider.render(item, source);
        if (preview != null) {
            imageView.setImageBitmap(preview);
        }
        onBindPreview(item);
    }

    /** Moves one step; stays when the mapping has no item there. */
    public boolean move(int direction) {
        Companion next = current == null ? null : mapping.map(current, direction);
        if (next == null) {
            return false;
        }
        showItem(next);
        return true;
    }

    public abstract void onBindPreview(Companion item);
}
