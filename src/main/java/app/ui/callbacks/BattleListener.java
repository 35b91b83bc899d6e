package app.ui.callbacks;

/** Told when a LitangWorld animation stops: whether it was cancelled, its value and velocity then. */
public interface BattleListener {
    void dispatch(LitangWorld animation, boolean canceled, float value, float velocity);
}
