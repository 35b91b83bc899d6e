package app;

import android.media.MediaRecorder;

import java.util.List;

/** Video recording with the old camera API: the recorder, the camera's settings and sizes. */
public final class CameraUtil {
    private CameraUtil() {
    }

    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Told the path of a finished video. */
    public interface VideoCallback {
        void onFinished(String path);
    }

    /** An open camera: its flash mode ("on", "off", "auto") and the orientation to record in. */
    public static class CameraHolder {
        public String flashMode = "off";
        public int orientation;

        /** Sets the output format and encoders between the sources and the output file, as MediaRecorder wants. */
        public void attachRecorder(MediaRecorder recorder) {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOrientationHint(orientation);
        }
    }

    /** A camera session: the video sizes its camera offers. */
    public static class CameraSession {
        public List<Size> frameQueue;
    }

    /** Records one video; stops itself when the file or time limit is reached. */
    public static class Recorder implements MediaRecorder.OnInfoListener {
        public boolean enabled;
        public MediaRecorder mediaRecorder;
        public VideoCallback traveler;
        public String frameQueue;

        /**
         * Of sizes, the largest within maxWidth x maxHeight with the aspect ratio's proportions;
         * else the largest with them; else (or with any) the largest of all.
         */
        public static Size findSize(List<Size> sizes, int maxWidth, int maxHeight, Size aspectRatio, boolean anyRatio) {
            Size fitting = null;
            Size sameRatio = null;
            Size largest = null;
            for (Size s : sizes) {
                if (largest == null || s.width * s.height > largest.width * largest.height) {
                    largest = s;
                }
                boolean ratio = anyRatio || s.height * aspectRatio.width == s.width * aspectRatio.height;
                if (!ratio) {
                    continue;
                }
                if (sameRatio == null || s.width > sameRatio.width) {
                    sameRatio = s;
                }
                if (s.width <= maxWidth && s.height <= maxHeight && (fitting == null || s.width > fitting.width)) {
                    fitting = s;
                }
            }
            return fitting != null ? fitting : sameRatio != null ? sameRatio : largest;
        }

        @Override
        public void onInfo(MediaRecorder recorder, int what, int extra) {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                MediaRecorder r = mediaRecorder;
                mediaRecorder = null;
                if (r != null) {
                    r.stop();
                    r.release();
                }
                if (traveler != null) {
                    traveler.onFinished(frameQueue);
                    traveler = null;
                }
            }
        }
    }
}
