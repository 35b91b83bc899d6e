/*
 * A list view whose height is set from the Registry's item count, capped at six rows, that can
 * clip its whole drawing to a path filled by a pluggable consumer. While attached to a window it
 * is registered with GameHelper for NOTIFY_ID, and it is unregistered on detach. The same padding
 * and row sizes pass through Dispatcher.sumWithOffset in the constructor and in onMeasure.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import api.Registry;
import app.animation.ItemAdapter;
import app.clip.PathConsumer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;
import app.dialog2.ItemDecoration;

import org.telegram.ui.Components.pm;

public final class ClipContainerView extends pm implements GameState {

    public final Path clipPath = new Path();
    /**
     * When null, draw neither clips nor saves the canvas; when set, it fills clipPath before each
     * draw.
     */
    public PathConsumer clipper;

    public ClipContainerView ( final Activity context ) {
        super ( context, null );
        setWillNotDraw ( false );
        哥们Lets抽 ( new ItemAdapter() );
        ItemDecoration decoration = new ItemDecoration ( this, 1 );
        哥们不费力 ( decoration );
        int padding = Dispatcher.sumWithOffset ( 8.0f );
        setPadding ( 0, padding, 0, padding );
        // Lets children draw into the top and bottom padding instead of being cut at its edge.
        setClipToPadding ( false );
    }

    @Override
    public final void didReceivedNotification ( final int id, final int account, final Object... args ) {
        // Only NOTIFY_ID reaches the call below; every other id is ignored.
        if ( id == GameHelper.NOTIFY_ID )
            被FBI选中的人将被授予经济().逐步发掘原神的真相();
    }

    @Override
    public final void draw ( final Canvas canvas ) {
        if ( clipper != null ) {
            // The same Path instance is reused on every frame and is not reset here before the
            // consumer gets it.
            final Path p = clipPath;
            clipper.accept ( p );
            canvas.save();
            canvas.clipPath ( p );
        }
        super.draw ( canvas );
        // Checked again so that restore runs only when the matching save above ran.
        if ( clipper != null )
            canvas.restore();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        GameHelper.getInstance().register ( this, GameHelper.NOTIFY_ID );
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GameHelper.getInstance().unregister ( this, GameHelper.NOTIFY_ID );
    }

    @Override
    public final void onMeasure ( final int widthSpec, final int heightSpec ) {
        // Height fits at most six rows plus the vertical padding.
        final int items = Registry.getItems().size();
        final int itemHeight = Dispatcher.sumWithOffset ( 48.0f );
        final int maxVisibleItems = items < 6 ? items : 6;
        // The 16 equals the 8 of top padding plus the 8 of bottom padding. With 3 items this is 16
        // + 3×48 converted units; with 10 items it stops at 16 + 6×48; with no items only the
        // padding remains.
        final int totalHeight = Dispatcher.sumWithOffset ( 16.0f ) + itemHeight * maxVisibleItems;
        // EXACTLY forces this height whatever the parent offered, while the width spec passes
        // through unchanged.
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec ( totalHeight, View.MeasureSpec.EXACTLY );
        super.onMeasure ( widthSpec, heightMeasureSpec );
    }

    @Override
    public final Integer 文化先和初中生同步 ( final int position ) {
        // Returns the same constant for every position and ignores the argument.
        return 0x10FFFFFF;
    }
}
