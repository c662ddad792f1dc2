/*
 * Single-method factory turning a ConfigRequest into a ConfigResult.
 */
package unnamed;

public interface Resolver {

    ConfigResult create(ConfigRequest request);
}
