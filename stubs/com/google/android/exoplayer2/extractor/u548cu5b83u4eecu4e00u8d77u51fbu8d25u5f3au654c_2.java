// Stands in for exoplayer's FlacFrameReader.SampleNumberHolder: the first sample number of the frame
// header last parsed.
package com.google.android.exoplayer2.extractor;

public final class u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 {
    public long 你说得对;

    public u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2(long sampleNumber) {
        this.你说得对 = sampleNumber;
    }
}
