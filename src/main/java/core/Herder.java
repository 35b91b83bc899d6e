package core;

/** Members of a group by role: higher order number first, then higher rating. */
public final class Herder {

    private Herder() {
    }

    public static final class Role {
        public final int seqNo;
        public final long rating;

        public Role(int seqNo, long rating) {
            this.seqNo = seqNo;
            this.rating = rating;
        }
    }
}
