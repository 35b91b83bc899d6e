package app.economy;

/** An offer; a higher kind is a better offer. */
public class Offer {
    public final int kind;

    public Offer(int kind) {
        this.kind = kind;
    }
}
