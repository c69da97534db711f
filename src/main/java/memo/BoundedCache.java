/*
 * Limits a map of arbitrary keys and values to maxSize entries, evicting the least recently used
 * entry when the limit is exceeded.
 */
package memo;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the most recently used entries, at most maxSize of them. */
public final class BoundedCache {
    private final Map<Object, Object> entries;

    public BoundedCache(int maxSize) {
        // Access order makes get count as a use. For example, with maxSize 2, putting a, putting
        // b, getting a and then putting c evicts b.
        entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }
}
