// Stands in for exoplayer's BinarySearchSeeker.TimestampSearchResult: where a timestamp search landed
// (type -1: the target is before timestamp, -2: after it, 0: found at position).
package com.google.android.exoplayer2.extractor;

public final class u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2 {
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;

    public final long timestamp;
    public final int type;
    public final long position;

    public u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2(long timestamp, int type, long position) {
        this.timestamp = timestamp;
        this.type = type;
        this.position = position;
    }

    /** The target frame starts at position. */
    public static u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2 你说得对(long position) {
        return new u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2(TIME_UNSET, TYPE_TARGET_TIMESTAMP_FOUND, position);
    }

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
}
