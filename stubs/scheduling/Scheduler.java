// Stands in for the owner of a ScheduledView that asks it to redraw.
package scheduling;

public class Scheduler {
    public ScheduledView view;

    public Scheduler(ScheduledView view) {
        this.view = view;
    }
}
