/*
 * A View whose measured height comes from the owning PageState. Mode 0 uses the header height
 * passed through Dispatcher.sumWithOffset. Any other mode follows the content's top offset,
 * collapsing to zero once that offset reaches the padded view's top padding while the page is not
 * expanded.
 */
package app.anim;

import android.content.Context;
import android.view.View;

import app.holder.Holder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class MeasuredImageView extends View {
   public final int mode;
   public final Holder source;

    public MeasuredImageView(Holder data, Context context, int mode) {
        super(context);
        this.mode=mode;
        this.source=data;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (mode) {
            case 0:{
                // This is the height spec; the parent's width spec is passed through unchanged.
                int width = MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(((PageState) this.source.owner).headerHeight), MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, width);
                break;
            }
            default:{
                int finalHeight;
                finalHeight = ((PageState) this.source.owner).content.getTopOffset();
                finalHeight=finalHeight >= ((PageState) this.source.owner).paddedView.getPaddingTop()
                        && !((PageState) this.source.owner).expanded ? 0 : finalHeight;
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
                break;
              }
        }
    }
}
