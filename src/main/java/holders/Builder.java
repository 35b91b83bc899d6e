package holders;

import api.HolderBase;

/**
 * Joins a tab strip (lightForce, a Partner) to the screen it switches (guardian); type says what
 * the screen is: 6 a tool panel (Panel.PopupController), anything else a media editor host.
 */
public class Builder extends HolderBase {
    public final int type;
    public final Object guardian;
    public final Object lightForce;

    public Builder(int type, Object guardian, Object lightForce) {
        this.type = type;
        this.guardian = guardian;
        this.lightForce = lightForce;
    }
}
