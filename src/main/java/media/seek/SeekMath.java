package media.seek;

/** Small vector math for positions in a scene. */
public final class SeekMath {

    /** A point or direction in three dimensions. */
    public static final class Vector3 {
        public final double x;
        public final double y;
        public final double z;

        public Vector3(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
