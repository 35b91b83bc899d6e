package app.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.FrameLayout;

import java.util.function.Consumer;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.N5;

import app.animation.Container;
import app.animation.Marker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

/**
 * A results panel: a list (guide) over its adapter (marker). While the list rests (demon) and more
 * rows lie below, a fade at the bottom says so; the typed query (lightGuide) and the next page's
 * offset (pending, null at the end) ride along for the panel's loader.
 */
public class DataSet extends FrameLayout {
    /** Panels now attached to a window. */
    public static int companions;

    public final Container guide;
    public Marker marker;
    public String pending;
    public CharSequence lightGuide = "";
    public boolean demon = true;
    final Paint fade = new Paint();
    /** The panel's filter (on: contacts only) and, when another panel shows the same story, its filter kept in step. */
    public final SelectionState primary = new SelectionState();
    public SelectionState next;
    /** Told after the filter changed; by default the panel redraws. */
    public Consumer<DataSet> callback = DataSet::invalidate;
    /** Told on every filter menu click. */
    public N5 listener;
    /** The screen the panel is shown on; notices take its colours. */
    public ActionItem item;

    public DataSet(Context context) {
        super(context);
        guide = new Container(context);
        addView(guide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public final void setAdapter(Marker adapter) {
        marker = adapter;
        guide.哥们Lets抽(adapter);
    }

    /** The filter changed: paging starts over from the first page and the list binds its rows again. */
    public static void refresh(DataSet data) {
        data.pending = "";
        if (data.marker != null) {
            data.marker.notifyDataSetChanged();
        }
        data.invalidate();
    }

    /** Whether a story view passes the panel's filter (contacts only when on) and its typed query. */
    public boolean isVisible(TLRPC.TL_storyView view) {
        TLRPC.User user = AccountHolder.getInstance(AccountHolder2.currentAccount).getUser(view.user_id);
        if (user == null) {
            return false;
        }
        if (primary.active && !user.contact) {
            return false;
        }
        String query = lightGuide == null ? "" : lightGuide.toString().trim().toLowerCase();
        String name = ((user.first_name == null ? "" : user.first_name) + " " + (user.last_name == null ? "" : user.last_name)).toLowerCase();
        return query.isEmpty() || name.contains(query) || (user.username != null && user.username.toLowerCase().contains(query));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        companions++;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        companions--;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (demon && guide.canScrollVertically(1)) {
            int h = Math.min(getHeight(), Math.round(24 * getResources().getDisplayMetrics().density));
            fade.setShader(new LinearGradient(0, getHeight() - h, 0, getHeight(), 0x00000000, 0x30000000, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - h, getWidth(), getHeight(), fade);
        }
    }
}
