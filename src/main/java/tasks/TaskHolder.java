package tasks;

import work.Task;

/** Holds the task of one step and the exception that ended it, if any. */
public abstract class TaskHolder {
    public final Task task = this::attempt;
    public Exception error;

    protected abstract void run() throws Exception;

    private void attempt() throws Exception {
        try {
            run();
        } catch (Exception e) {
            error = e;
            throw e;
        }
    }
}
