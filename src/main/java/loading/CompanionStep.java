/*
 * Acts as one task step that writes a load session's bytes into the session's cache under this
 * step's target key.
 */
package loading;

import tasks.TaskHolder;

/** Puts what the load step got into the session's cache. */
public final class CompanionStep extends TaskHolder {
    /**
     * This field is package-private so StepsCallback can write the load outcome into the same
     * session.
     */
    final LoadSession session;
    private final String target;
    private final LoadSession.Mode mode;

    public CompanionStep(LoadSession session, String target, LoadSession.Mode mode) {
        this.session = session;
        this.target = target;
        this.mode = mode;
    }

    @Override
    protected void run() {
        // Does nothing when the session has no cache or holds no bytes.
        if (session.cache != null && session.data != null) {
            session.cache.put(target, session.data);
        }
    }
}
