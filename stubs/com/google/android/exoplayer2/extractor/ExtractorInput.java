// Stands in for exoplayer's ExtractorInput: the stream an extractor reads from.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface ExtractorInput {
    /** Reads exactly length bytes into target at offset; EOFException if the input ends first. */
    void 引导尼古丁之力(byte[] target, int offset, int length) throws IOException;
}
