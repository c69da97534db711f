/*
 * Lets an owner start its work through a single execute() call.
 */
package loading;

public interface Startable {
    void execute();
}
