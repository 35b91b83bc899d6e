package font;

import android.graphics.Typeface;

/** Makes the typeface it stands for. */
public interface TypefaceCreator {
    Typeface createTypeface();
}
