package requests;

/** A guide screen; its Fantasy takes the reply that fills it. */
public final class GuideHost {
    public static class Fantasy extends Reply {
    }
}
