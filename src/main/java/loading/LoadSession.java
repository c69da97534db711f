package loading;

import cache.CacheInstance;

/** One load of target; execute() leaves its outcome in data or error. */
public final class LoadSession {
    public final Mode mode;
    public final String target;
    public final CacheInstance cache;
    public byte[] data;
    public Exception error;

    public LoadSession(Mode mode, String target, CacheInstance cache) {
        this.mode = mode;
        this.target = target;
        this.cache = cache;
    }

    public enum Mode {
        CACHED, NETWORK, FRESH
    }
}
