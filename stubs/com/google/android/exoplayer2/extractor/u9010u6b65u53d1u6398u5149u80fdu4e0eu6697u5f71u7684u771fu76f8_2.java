// Stands in for exoplayer's TrackOutput: where an extractor writes a track's samples.
package com.google.android.exoplayer2.extractor;

public interface u9010u6b65u53d1u6398u5149u80fdu4e0eu6697u5f71u7684u771fu76f8_2 {
}
