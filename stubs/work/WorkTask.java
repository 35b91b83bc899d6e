// Stands in for WorkManager's unit of work as its listeners see it.
package work;

public class WorkTask {
    public final String id;

    public WorkTask(String id) {
        this.id = id;
    }
}
