// Stands in for exoplayer's DefaultExtractorsFactory: the order in which file types are tried.
package com.google.android.exoplayer2.extractor;

public final class u4f46u662fu70dfu795e_2 {
    /** File type ids in the order their extractors are tried. */
    public static final int[] 游戏发生在一个被称作太阳系的幻想世界 = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20};

    private u4f46u662fu70dfu795e_2() {}
}
