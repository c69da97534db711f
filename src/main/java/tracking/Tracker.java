/*
 * Offers a tracking hook that takes no arguments and does nothing.
 */
package tracking;

public final class Tracker {

    public static void track() {
    }
}
