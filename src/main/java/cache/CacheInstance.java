/*
 * Keeps byte arrays on disk, one file per key, each file named by a name-based UUID of the key's
 * UTF-8 bytes. On construction it indexes the files already in the folder into an
 * insertion-ordered map, oldest first. put moves the written name to the end, so the front of the
 * map is the least recently written entry. get and put synchronize on the instance, which guards
 * the map.
 */
package cache;

import config.Settings;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A file per entry in the store's folder; past maxEntries the oldest one goes. */
public final class CacheInstance {
    private final File dir;
    private final int maxEntries;
    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();

    public CacheInstance(CacheStore store, Settings settings) {
        this.dir = store.dir;
        this.maxEntries = settings.maxEntries;
        dir.mkdirs();
        File[] existing = dir.listFiles();
        // Sorting by lastModified puts the oldest files first, so eviction after a restart removes
        // those before newer ones.
        Arrays.sort(existing, Comparator.comparingLong(File::lastModified));
        for (File file : existing) {
            files.put(file.getName(), file);
        }
    }

    public synchronized byte[] get(String key) {
        // get leaves the order alone, so a read does not protect an entry from eviction.
        File file = files.get(name(key));
        try {
            return file == null ? null : Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // A read failure is reported as null, the same as an unknown key.
            return null;
        }
    }

    public synchronized void put(String key, byte[] data) {
        File file = new File(dir, name(key));
        try {
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Removing first moves an existing name to the end, because put alone would leave it in
        // its old place in insertion order.
        files.remove(file.getName());
        files.put(file.getName(), file);
        // Drops entries from the front until the size fits. With maxEntries 2 and three entries,
        // the first is deleted from disk and map; with maxEntries 0 the entry just written goes
        // too.
        for (Iterator<Map.Entry<String, File>> it = files.entrySet().iterator(); files.size() > maxEntries; ) {
            it.next().getValue().delete();
            it.remove();
        }
    }

    private static String name(String key) {
        // Gives a fixed-length file name for any key, and equal keys map to the same name.
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
