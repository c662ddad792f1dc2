/*
 * Supplies a request as a kotlin.Function value through getRequest.
 */
package unnamed;

public interface RequestProvider {
    kotlin.Function getRequest();
}
