// Stands in for exoplayer's Util bundle-key helper: field numbers written in base 36.
package StatusFlags;

public final class Constants {

    public static String getConstant(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
