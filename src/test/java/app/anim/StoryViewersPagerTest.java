/*
 * Runs the story viewers pager against an in-process MessagingServer. setUp logs account 0 in as
 * user 9101, who has two stories: the first was viewed by 9102 and 9103, the second by 9103 only,
 * and 9102 is a contact. Each test builds a KeyboardVisibilityDetector over a GalleryData of those
 * stories and instantiates DataSet pages into a FrameLayout. It calls settle after each action so
 * the network answers reach the pages, then checks each page's views list, header text and rows.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import testing.Pictures;

/** The story viewers pager (KeyboardVisibilityDetector): a page per own story listing who viewed it, from the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryViewersPagerTest {
    /**
     * The same account index is used for the server login, the ConnectionsManager in settle and
     * the AccountHolder given to the gallery, and all three must agree.
     */
    private static final int ACCOUNT = 0;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private MessagingServer server;
    private TLRPC.StoryItem first, second;

    @Before
    public void setUp() {
        // Resets the server so users, stories and views from an earlier test do not carry over.
        server = MessagingServer.reset();
        server.addUser(9101, "Me", "me9101", "9101");
        server.addUser(9102, "Ann", "ann9102", "9102").contact = true;
        server.addUser(9103, "Bob", "bob9103", "9103");
        server.login(ACCOUNT, 9101);
        first = server.addStory(9101, "one");
        second = server.addStory(9101, "two");
        server.addStoryView(9101, first.id, 9102);
        server.addStoryView(9101, first.id, 9103);
        server.addStoryView(9101, second.id, 9103);
        activity.setContentView(container);
    }

    /** Lets the network thread answer what was sent, then runs the UI thread. */
    private static void settle() throws Exception {
        // Sends a request and waits up to 10 s for its answer, relying on that answer coming after
        // the answers to requests the pages sent earlier; the main looper then runs the pages'
        // callbacks.
        CountDownLatch answered = new CountDownLatch(1);
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> answered.countDown());
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    private KeyboardVisibilityDetector pager(TLRPC.StoryItem... stories) {
        // The last argument is the id of the first story given, which marks the story the pager
        // was opened on.
        GalleryData gallery = new GalleryData(AccountHolder.getInstance(ACCOUNT), 9101, Arrays.asList(stories), stories[0].id);
        return new KeyboardVisibilityDetector(activity, gallery, new AnimatedPage(activity));
    }

    private static String names(DataSet page) {
        StringBuilder out = new StringBuilder();
        // Maps each view's user_id to a first name through the page's own data source and joins
        // the names with spaces.
        for (TLRPC.TL_storyView v : page.views) out.append(page.dataSource.getUser(v.user_id).first_name).append(' ');
        return out.toString().trim();
    }

    @Test
    public void openedStoryLoadsAtOnceOthersWhenSelected() throws Exception {
        KeyboardVisibilityDetector pager = pager(first, second);
        // Only the opened story's page loads when it is instantiated; the second stays empty until
        // setFlag(true) marks it selected.
        DataSet opened = (DataSet) pager.instantiateItem(container, 0);
        DataSet next = (DataSet) pager.instantiateItem(container, 1);
        settle();

        assertEquals("Bob Ann", names(opened));
        // The header counts views and uses the singular for one, so the pages read "2 views" and
        // "1 view".
        assertEquals("2 views", opened.header.getText().toString());
        assertTrue(next.views.isEmpty());
        next.setFlag(true);
        settle();
        assertEquals("Bob", names(next));
        assertEquals("1 view", next.header.getText().toString());

        container.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 720, 600);
        // The first row of the guide list holds the first viewer in the page's order, Bob.
        assertEquals("Bob", ((TextView) ((FrameLayout) opened.guide.getChildAt(0)).getChildAt(0)).getText().toString());
        Bitmap bitmap = Bitmap.createBitmap(720, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFF202020);
        opened.draw(canvas);
        Pictures.save(bitmap, "target/story-viewers-page.png");

        // Destroying the second page removes it from the container and from the gallery's list of
        // attached pages, leaving one of each.
        pager.destroyItem(container, next);
        assertEquals(1, pager.gallery.views.size());
        assertEquals(1, container.getChildCount());
    }

    /** The filter menu on one page switches every attached page to contacts only and reloads them. */
    @Test
    public void contactsFilterReloadsEveryAttachedPage() throws Exception {
        KeyboardVisibilityDetector pager = pager(first, second);
        DataSet opened = (DataSet) pager.instantiateItem(container, 0);
        DataSet next = (DataSet) pager.instantiateItem(container, 1);
        next.setFlag(true);
        settle();
        PagerHost host = new PagerHost();
        host.adapter.data = opened;

        // The menu acts on the page held in host.adapter.data, and item 0 turns the contacts
        // filter on; the change reaches every attached page, not only that one.
        new ActionBarBase(host, 0).onClick(null);
        settle();
        assertTrue(next.primary.active);
        // With the filter on, only Ann is left for the first story, and the second story, seen
        // only by Bob, who is not a contact, lists nobody.
        assertEquals("Ann", names(opened));
        assertEquals("1 view", opened.header.getText().toString());
        assertEquals("", names(next));
    }

    /** A story gone from the server says the viewers could not be loaded; an answer to a request made before a reload is dropped. */
    @Test
    public void deletedStoryFailsAndStaleAnswerIsDropped() throws Exception {
        // The server never had a story with id 999, so loading it fails and the header shows the
        // error text.
        TLRPC.TL_storyItem gone = new TLRPC.TL_storyItem();
        gone.id = 999;
        DataSet page = (DataSet) pager(gone, first).instantiateItem(container, 0);
        settle();
        assertEquals("Couldn't load the viewers.", page.header.getText().toString());

        // The load for the first story is sent, then reload drops it before any answer arrives;
        // only the second load, for the second story, is applied, so the page shows Bob and not
        // Bob and Ann.
        page.callbackHolder = new CallbackHolder(new Guardian.ForumInfo(9101, first));
        page.load();
        page.reload();
        page.callbackHolder = new CallbackHolder(new Guardian.ForumInfo(9101, second));
        page.load();
        settle();
        assertEquals("Bob", names(page));
    }
}
