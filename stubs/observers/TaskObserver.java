// Stands in for WorkManager's observer of a work task's state.
package observers;

public class TaskObserver {
}
