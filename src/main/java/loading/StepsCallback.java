package loading;

import tasks.TaskHolder;

/** Writes the outcome of the load step into the session once the steps have run. */
public final class StepsCallback implements Runnable {
    private final Startable owner;
    private final LoadStep load;
    private final CompanionStep companion;

    public StepsCallback(Startable owner, LoadStep load, CompanionStep companion) {
        this.owner = owner;
        this.load = load;
        this.companion = companion;
    }

    @Override
    public void run() {
        companion.session.data = load.data();
        companion.session.error = ((TaskHolder) load).error;
    }
}
