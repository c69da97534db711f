/*
 * Downloads the target in one task step with HTTP caches turned off. The bytes are kept both in
 * this step and on its session.
 */
package loading;

import java.io.IOException;

import tasks.TaskHolder;

/** Downloads the target with caches off. */
public final class FreshLoadTask extends TaskHolder implements LoadStep {
    private final LoadSession session;
    private final String target;
    private byte[] data;

    public FreshLoadTask(LoadSession session, String target) {
        this.session = session;
        this.target = target;
    }

    @Override
    protected void run() throws IOException {
        data = NetworkLoadTask.download(target, false);
        // This line is reached only after a successful download. An IOException leaves both fields
        // untouched, and TaskHolder records the exception.
        session.data = data;
    }

    @Override
    public byte[] data() {
        return data;
    }
}
