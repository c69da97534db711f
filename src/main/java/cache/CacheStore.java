/*
 * Names the folder a CacheInstance keeps its files in.
 */
package cache;

import java.io.File;

public final class CacheStore {
    public final File dir;

    public CacheStore(File dir) {
        this.dir = dir;
    }
}
