/*
 * Holds references to a bitmap, two ActionTask objects, two LocalFile objects, an ActionEntry and
 * a lifecycle component; the only constructor copies all seven fields from another instance.
 */
package signature;

import androidx.lifecycle.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2;

import image.Bitmap;
import model.ActionEntry;
import task.ActionTask;
import task.LocalFile;

public final class ActionDispatcher {
    public Bitmap bitmap;
    public ActionTask length;
    public ActionTask task;
    public LocalFile localFile;
    public LocalFile TintedDrawable;
    public ActionEntry entry;
    public u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2 lifecycleComponent;

    /**
     * Makes a shallow copy: the new dispatcher shares every referenced object with the source, and
     * a null source throws NullPointerException.
     */
    public ActionDispatcher(ActionDispatcher actionDispatcher) {
        this.bitmap = actionDispatcher.bitmap;
        this.length = actionDispatcher.length;
        this.task = actionDispatcher.task;
        this.localFile = actionDispatcher.localFile;
        this.TintedDrawable = actionDispatcher.TintedDrawable;
        this.entry = actionDispatcher.entry;
        this.lifecycleComponent = actionDispatcher.lifecycleComponent;
    }
}
