/*
 * Declares an empty class with no fields or methods.
 */
package pool;

public class PoolItem {
}
