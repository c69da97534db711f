/*
 * Collects tasks in insertion order plus one callback. The fields are package-private so
 * Task.runGroup can read them.
 */
package work;

import java.util.ArrayList;
import java.util.List;

public final class TaskGroup {
    final List<Task> tasks = new ArrayList<>();
    Runnable callback;

    public void add(Task task) {
        tasks.add(task);
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }
}
