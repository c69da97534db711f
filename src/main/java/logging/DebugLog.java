/*
 * Provides a logging hook that takes no arguments and does nothing.
 */
package logging;

public final class DebugLog {

    public static void log() {
    }
}
