// Stands in for exoplayer's BinarySearchSeeker.TimestampSeeker: finds where a sample lies in the input.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface u5bfcu5f15u5143u7d20u4e4bu529b_2 {
    u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2 searchForTimestamp(u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2 input, long targetTimestamp) throws IOException;
}
