/*
 * Holds one fixed value, the maximum number of entries, given at construction.
 */
package config;

public final class Settings {
    public final int maxEntries;

    public Settings(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
