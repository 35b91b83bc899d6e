package org.telegram.messenger.video;

/**
 * Video conversion; callers here only tell its cancellation apart from real errors.
 */
public class MediaCodecVideoConvertor {
    /** Thrown when a conversion is cancelled on purpose. */
    public static class ConversionCanceledException extends RuntimeException {
        public ConversionCanceledException() {
            super("canceled conversion");
        }
    }
}
