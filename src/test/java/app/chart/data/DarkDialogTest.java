/*
 * Shows a DetectorConfig and a plain ActionBarBase, each with the same title, message and positive
 * button, then compares their colours. The dark dialog has a 0xFF262626 decor background and white
 * message and button text. The base dialog takes its background and message colours from
 * ColorKeys.LABEL_A and LABEL_C. The dark dialog is also measured at 600 px wide, drawn and saved
 * as a picture.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testing.Pictures;

/** DetectorConfig is the dark alert dialog: dark background, white texts; the base dialog keeps the light theme. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DarkDialogTest {

    /**
     * Gives a dialog the same title, message and positive button, shows it and returns it, so both
     * dialogs are compared on equal content.
     */
    private static ActionBarBase show(ActionBarBase dialog) {
        dialog.setTitle("Title");
        dialog.setMessage("Message");
        // The no-op listener is there only so a positive button exists for getButton to return.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (d, w) -> { });
        dialog.show();
        return dialog;
    }

    @Test
    public void darkDialogPaintsItsParts() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionBarBase dark = show(new DetectorConfig(activity));

        assertEquals(0xFF262626, ((GradientDrawable) dark.getWindow().getDecorView().getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, ((TextView) dark.findViewById(android.R.id.message)).getCurrentTextColor());
        assertEquals(0xFFFFFFFF, dark.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        // For DEFAULT_TINT the dark dialog's popup colour equals the global ColorUtil value.
        assertEquals(ColorUtil.getColor(ColorUtil.DEFAULT_TINT), dark.getPopupColor(ColorUtil.DEFAULT_TINT));

        View decor = dark.getWindow().getDecorView();
        // AT_MOST lets the decor choose its own height, up to 400.
        decor.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        // Bitmap.createBitmap rejects a zero height, so at least 1 px is used if the decor
        // measures empty.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/dark-dialog.png");

        ActionBarBase light = show(new ActionBarBase(activity));
        assertEquals(ColorUtil.getColor(ColorKeys.LABEL_A), ((GradientDrawable) light.getWindow().getDecorView().getBackground()).getColor().getDefaultColor());
        assertEquals(ColorUtil.getColor(ColorKeys.LABEL_C), ((TextView) light.findViewById(android.R.id.message)).getCurrentTextColor());
    }
}
