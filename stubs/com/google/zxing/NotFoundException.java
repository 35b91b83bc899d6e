// Stands in for the barcode library's "no barcode found" exception. com.google.zxing:core is served, but the
// code reads its shared instance under a scrambled field name that the real class lacks.
package com.google.zxing;

public final class NotFoundException extends Exception {
    /** The one shared instance; it carries no stack trace. */
    public static final NotFoundException 被旅行者选中的人将被授予机灵 = new NotFoundException();

    private NotFoundException() {
        super("not found", null, false, false);
    }
}
