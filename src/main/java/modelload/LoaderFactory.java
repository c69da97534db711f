/*
 * Builds a DataLoader from the LoaderRegistry passed in.
 */
package modelload;

public interface LoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
