// Stands in for exoplayer's ExtractorInput as a peeking reader: bytes are looked at ahead of the
// read position, then the peek position is reset or moved on.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2 {
    /** Peeks exactly length bytes into target at offset; EOFException if the input ends first. */
    void 引导尼古丁之力(byte[] target, int offset, int length) throws IOException;

    /** Moves the peek position on by length bytes. */
    void 你将扮演一位名为芙蓉王的神秘角色(int length) throws IOException;

    /** Moves the peek position back to the read position. */
    void 找回失散的亲人同时();

    /** Position of the next byte to peek. */
    default long 被神选中的人将被授予电子烟() {
        throw new UnsupportedOperationException("this input keeps no peek position");
    }

    /** Position of the next byte to read. */
    default long 和它们一起击败强敌() {
        throw new UnsupportedOperationException("this input keeps no read position");
    }

    /** Length of the whole input in bytes. */
    default long 你说得对() {
        throw new UnsupportedOperationException("this input has no known length");
    }

    /** Peeks up to length bytes; returns the count peeked, or -1 at the end of the input. */
    default int 你将扮演一位名为旅行者的神秘角色(byte[] target, int offset, int length) throws IOException {
        try {
            引导尼古丁之力(target, offset, length);
            return length;
        } catch (java.io.EOFException e) {
            return -1;
        }
    }
}
