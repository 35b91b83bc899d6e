package app.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.N5;

import app.animation.Container;
import app.animation.Marker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import listeners.ClickListener;
import top.qwq2333.nullgram.R;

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

    /**
     * A page of the story viewers pager: its story (callbackHolder), the story the sheet opened at
     * (lastId), the sheet's pull (offset), the account it loads through and the viewer it shows in.
     */
    public CallbackHolder callbackHolder;
    public int lastId;
    public float offset;
    public AccountHolder dataSource;
    public AnimatedPage page;
    public HeaderHost header;
    /** The viewers loaded so far, newest first; current: the page is the pager's selected one. */
    public final ArrayList<TLRPC.TL_storyView> views = new ArrayList<>();
    public boolean current;
    private boolean loading, loaded;
    private int generation;

    public DataSet(KeyboardVisibilityDetector adapter, AnimatedPage page, Context context, AccountHolder dataSource, ClickListener listener) {
        this(context);
        this.page = page;
        this.dataSource = dataSource;
        callback = listener;
        header = new HeaderHost(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = Dispatcher.dp(16);
        addView(header, params);
        setAdapter(new ViewerRows(this));
    }

    /** Shows the page's story afresh with no rows; the story the sheet opened at loads its viewers at once, others once selected. */
    public void updateDefaultData() {
        header.setTranslationY(offset);
        guide.setTranslationY(offset);
        Guardian.ForumInfo story = callbackHolder == null ? null : callbackHolder.first;
        header.setText(story == null ? R.string.StoryViewersUploading : R.string.StoryViewersLoading);
        reload(story != null && story.story.id == lastId);
    }

    /** A selected page loads its viewers if it has not yet. */
    public void setFlag(boolean selected) {
        current = selected;
        if (selected && !loaded) {
            load();
        }
    }

    /** Drops the rows and any answer still on its way, and loads the first page again when asked (or when selected). */
    public void reload() {
        reload(current || loaded);
    }

    private void reload(boolean now) {
        generation++;
        views.clear();
        loading = loaded = false;
        refresh(this);
        if (now) {
            load();
        }
    }

    /** Asks the server for the next page of the story's viewers under the filter and the typed query; rows come in on the UI thread. */
    public void load() {
        Guardian.ForumInfo story = callbackHolder == null ? null : callbackHolder.first;
        if (story == null || loading || pending == null || dataSource == null) {
            return;
        }
        loading = true;
        TLRPC.TL_stories_getStoryViewsList req = new TLRPC.TL_stories_getStoryViewsList();
        req.peer = dataSource.getInputPeer(story.dialogId);
        req.id = story.story.id;
        req.just_contacts = primary.active;
        req.q = lightGuide == null ? "" : lightGuide.toString();
        req.offset = pending;
        req.limit = VIEWS_PER_PAGE;
        int sent = generation;
        ConnectionsManager.getInstance(dataSource.currentAccount).sendRequest(req, (response, error) -> Dispatcher.post(() -> {
            // answers to a request made before the last reload, or after the viewer began closing, are dropped
            if (sent != generation || page != null && page.closing) {
                return;
            }
            loading = false;
            if (error != null) {
                header.setText(R.string.StoryViewersFailed);
                return;
            }
            TLRPC.TL_stories_storyViewsList list = (TLRPC.TL_stories_storyViewsList) response;
            dataSource.putUsers(list.users);
            views.addAll(list.views);
            pending = list.next_offset;
            loaded = true;
            header.setText(getResources().getQuantityString(R.plurals.StoryViewsCount, list.count, list.count));
            marker.notifyDataSetChanged();
        }));
    }

    public static final int VIEWS_PER_PAGE = 50;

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

    /** A pager page lists its rows below its header. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null) {
            guide.layout(getPaddingLeft(), header.getBottom(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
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
