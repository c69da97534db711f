/*
 * Pairs a store with its settings as two untyped final references, unchecked.
 */
package cache;

public final class CacheConfig {
    public final Object store;
    public final Object settings;

    public CacheConfig(Object store, Object settings) {
        this.store = store;
        this.settings = settings;
    }
}
