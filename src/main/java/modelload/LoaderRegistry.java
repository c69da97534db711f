/*
 * Declares an empty registry type that is passed to LoaderFactory.build.
 */
package modelload;

public class LoaderRegistry {
}
