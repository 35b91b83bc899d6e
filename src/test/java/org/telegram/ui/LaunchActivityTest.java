/*
 * Resolves the launcher entry from the manifest and requires exactly one match, naming
 * LaunchActivity. It then sets the activity up and checks that the application statics and the
 * drawer container are wired to it. Last, it lays the decor view out at a fixed 480 by 800 pixels
 * and draws it into a bitmap through native graphics. The saved PNG must not be empty.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.messenger.ApplicationLoader;

import java.io.File;
import java.util.List;
import testing.Pictures;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchActivityTest {

    /** Starts the manifest's launcher activity and writes its screen to target/launch-screen.png. */
    @Test
    public void launcherActivityStartsAndShowsItsScreen() throws Exception {
        // setPackage restricts the query to this application, so launcher activities from other
        // packages cannot change the count asserted below.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        assertEquals(LaunchActivity.class.getName(), found.get(0).activityInfo.name);

        // setup() drives the activity through create, start, resume and visible, so the window
        // exists and the drawer container can already be attached when the checks run.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, main).setup().get();
        assertTrue(activity.getApplication() instanceof ApplicationLoader);
        // assertSame compares identity, so the static context must be the very object the activity
        // returns, not an equal one.
        assertSame(activity.getApplicationContext(), ApplicationLoader.applicationContext);
        assertNotNull(ApplicationLoader.applicationHandler);
        assertSame(activity, LaunchActivity.instance);
        assertTrue(activity.drawerLayoutContainer.isAttachedToWindow());

        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force 480 by 800 whatever the views request, and layout uses the same
        // bounds so the drawn area matches the bitmap size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/launch-screen.png");
        Pictures.save(bitmap, out);
        // A zero length would mean nothing was written; the image contents themselves are not
        // inspected.
        assertTrue(out.length() > 0);
    }
}
