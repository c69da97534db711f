/*
 * Gives the bytes a load produced, and StepsCallback copies them into the session.
 */
package loading;

public interface LoadStep {
    byte[] data();
}
