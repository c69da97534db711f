/*
 * Fetches a target's bytes for a load session in one task step. In CACHED mode it tries the
 * session cache first and falls back to a download. The download method is shared with the fresh
 * loader, which passes useCaches as false.
 */
package loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import tasks.TaskHolder;

/** CACHED mode takes the cached copy when there is one; otherwise the target is downloaded. */
public final class NetworkLoadTask extends TaskHolder implements LoadStep {
    private final LoadSession session;
    private final String target;
    private final LoadSession.Mode mode;
    private byte[] data;

    public NetworkLoadTask(LoadSession session, String target, LoadSession.Mode mode) {
        this.session = session;
        this.target = target;
        this.mode = mode;
    }

    @Override
    protected void run() throws IOException {
        if (mode == LoadSession.Mode.CACHED && session.cache != null) {
            data = session.cache.get(target);
        }
        // A cache miss, NETWORK or FRESH mode, or a missing cache leads here, and the download
        // runs with HTTP caching allowed.
        if (data == null) {
            data = download(target, true);
        }
        session.data = data;
    }

    @Override
    public byte[] data() {
        return data;
    }

    static byte[] download(String target, boolean useCaches) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setUseCaches(useCaches);
        try {
            // Any status of 400 or above throws; for example, 404 becomes the IOException "HTTP
            // 404 for <target>". Lower codes go on to read the whole body into memory.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + target);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            // Runs on every path, including when an exception is thrown, so the connection is
            // released each time.
            connection.disconnect();
        }
    }
}
