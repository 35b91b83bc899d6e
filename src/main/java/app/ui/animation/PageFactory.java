/*
 * Serializes a page into a SerializedInput in a fixed order that any reader must follow: tag,
 * length, file path, flag, index, count, then the nine matrix values.
 */
package app.ui.animation;

import java.io.File;

import tl.SerializedInput;

public final class PageFactory extends BaseModel {
    public int index;
    public int count;
    public File sourceFile;
    public boolean TintedDrawable;

    public final void writeTo(SerializedInput output) {
        output.writeInt32(tag);
        output.writeInt32(length);
        // A null sourceFile still writes a string instead of skipping the field, so the layout
        // stays fixed.
        output.writeString(sourceFile == null ? "" : sourceFile.getAbsolutePath());
        output.writeBool(TintedDrawable);
        output.writeInt32(index);
        output.writeInt32(count);
        // the 3x3 matrix is written as nine floats
        float values[] = new float[9];
        matrix.getValues(values);
        for (int i = 0; i < 9; i++) {
            output.writeFloat(values[i]);
        }
    }
}
