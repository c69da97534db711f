/*
 * Produces an object on demand through create(), typed only as Object.
 */
package factory;

public interface InstanceFactory {
    Object create();
}
