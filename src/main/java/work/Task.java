package work;

public interface Task {
    void run() throws Exception;

    /** Runs the tasks in order on this thread, skips the rest after a failure, then runs the callback. */
    static void runGroup(TaskGroup group) {
        for (Task task : group.tasks) {
            try {
                task.run();
            } catch (Exception e) {
                break;
            }
        }
        if (group.callback != null) {
            group.callback.run();
        }
    }
}
