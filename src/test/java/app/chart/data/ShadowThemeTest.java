/*
 * Tests LightGuideView, which wraps a base ColorProvider and a variant int: KEY_SHADOW gets a
 * colour chosen per variant, and every other key goes to the base, or to ColorUtil.getColor when
 * the base is null.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.color.ColorBlender;
import app.theme.ColorProvider;

/** A theme variant's shadow colour replaces the base theme's; other colours come from the base. */
@RunWith(RobolectricTestRunner.class)
public class ShadowThemeTest {

    @Test
    public void shadowPerVariantOtherKeysFromTheBase() {
        // The base puts the key into the colour, so a match proves the value came from the base.
        ColorProvider base = key -> 0xff000000 | key;
        // Variant 1 gives a 0.2 blend between black and white.
        assertEquals(ColorBlender.blendColor(0.2f, 0xff000000, 0xffffffff), new LightGuideView(base, 1).getColor(ColorUtil.KEY_SHADOW));
        for (int variant : new int[]{0, 2, 7}) {
            // Variants 0, 2 and 7 all give the same translucent white, with alpha 0x1e.
            assertEquals(0x1effffff, new LightGuideView(base, variant).getColor(ColorUtil.KEY_SHADOW));
        }
        assertEquals(0xff000000 | ColorUtil.KEY_SELECTOR, new LightGuideView(base, 1).getColor(ColorUtil.KEY_SELECTOR));
        // With a null base, the colour falls back to ColorUtil's global value.
        assertEquals(ColorUtil.getColor(ColorUtil.KEY_SELECTOR), new LightGuideView(null, 1).getColor(ColorUtil.KEY_SELECTOR));
    }
}
