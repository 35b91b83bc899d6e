// Stands in for a pending androidx transition: the transition, its setup object and its name.
package transition;

public class TransitionState {
    public final TransitionItem item;
    public final Object setup;
    public final String name;

    public TransitionState(TransitionItem item, Object setup, String name) {
        this.item = item;
        this.setup = setup;
        this.name = name;
    }
}
