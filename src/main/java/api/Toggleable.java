package api;

/** Told when the state it follows is switched, to bring its views in line. */
public interface Toggleable {
    void applyState();
}
