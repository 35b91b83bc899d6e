package style;

/** The stories stealth choice a posted task carries: on, the account views others' stories unseen. */
public final class ShadowStyle {
    public final boolean enabled;

    public ShadowStyle(boolean enabled) {
        this.enabled = enabled;
    }
}
