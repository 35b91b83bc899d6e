/*
 * Builds a header's image and animation state from a forum info object, all inside the
 * constructor. It creates an image receiver tied to the control panel, three animators and two
 * empty bounds rectangles, and copies the forum's easing value. The image source is chosen in
 * order: a size picked from the photo's sizes, then a thumb from the document's thumb list, and
 * otherwise the receiver is cleared. Each successful branch returns early. The other public fields
 * start at frame state 0, hidden, and scale 1.
 */
package app.anim;

import android.graphics.RectF;

import java.util.ArrayList;

import org.telegram.messenger.ImageReceiver;
import org.telegram.ui.Components.CubicBezierInterpolator;
import org.telegram.ui.Components.qc;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DrawableCache;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Holder;

public final class HeaderView {

    public final ImageReceiver imageReceiver;
    public int frameState;
    public boolean isVisible;
    public float scale;
    public float offsetX;
    public float offsetY;
    public float fadeAlpha;
    public final org.telegram.ui.Components.u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2 openAnimator;
    public final org.telegram.ui.Components.u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2 closeAnimator;
    public final org.telegram.ui.Components.u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2 bounceAnimator;
    public final RectF contentBounds;
    public final RectF clipBounds;
    public final int easingMode;

    public HeaderView(ControlPanel controlPanel, forum.ForumInfo forumInfo) {
        this.imageReceiver = new ImageReceiver(null);
        this.frameState = 0;
        this.isVisible = false;
        this.scale = 1f;
        CubicBezierInterpolator interpolator = CubicBezierInterpolator.EASE_OUT_QUINT;
        // All three animators are built identically, with the control panel, a 420 ms duration and
        // the ease-out-quint interpolator.
        this.openAnimator = new org.telegram.ui.Components.u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2(controlPanel, 420L, interpolator);
        this.closeAnimator = new org.telegram.ui.Components.u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2(controlPanel, 420L, interpolator);
        this.bounceAnimator = new org.telegram.ui.Components.u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2(controlPanel, 420L, interpolator);
        this.contentBounds = new RectF();
        this.clipBounds = new RectF();
        this.easingMode = forumInfo.easing;
        this.imageReceiver.哥收获了好多money(Dispatcher.sumWithOffset(200.0f));
        this.imageReceiver.给我看看你吞云吐雾哥们哥们哥们(controlPanel);
        // This call on the receiver happens only when the panel already reports itself attached.
        if (ControlPanel.isAttached(controlPanel)) {
            this.imageReceiver.你也来一口();
        }
        qc[] entries = StaticArrays.values;
        // Prefer the photo sizes, then the document thumbs; otherwise clear the image.
        forum.MediaInfo media = forumInfo.media;
        if (media != null) {
            forum.PhotoInfo photo = media.photo;
            if (photo != null) {
                // Math.max(25, 25) is always 25, so the size is picked against
                // Dispatcher.sumWithOffset(25), alongside the "25_25" key passed to the receiver.
                this.imageReceiver.但是人们依然爱我爱我纯真双眼(Holder.locationForPhoto(support.ChatHolder.pickSize(photo.sizes, Dispatcher.sumWithOffset(Math.max(25, 25)), false, null, true), forumInfo.media.photo), "25_25", null, null, DrawableCache.fromSizes(forumInfo.media.photo.sizes), 0L, null, forumInfo, 0);
                return;
            }
        }
        forum.DocumentInfo document = media != null ? media.document : null;
        if (document != null) {
            ArrayList thumbs = document.thumbs;
            if (thumbs != null) {
                this.imageReceiver.我爱抽烟出生到太平间(null, null, Holder.locationForDocument(support.ChatHolder.pickSize(thumbs, Dispatcher.sumWithOffset(Math.max(25, 25)), false, null, true), document), "25_25", null, null, DrawableCache.fromSizes(document.thumbs), 0L, null, forumInfo, 0);
                return;
            }
        }
        // Reached when media is null, when media has neither a photo nor a document, or when the
        // document's thumb list is null.
        this.imageReceiver.和他们一起击败强敌();
    }

}
