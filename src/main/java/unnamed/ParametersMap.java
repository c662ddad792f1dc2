/*
 * Wraps a map of string values as a parameter set whose toString reads "Parameters " followed by
 * its entries.
 */
package unnamed;

import java.util.Map;

public final class ParametersMap extends StringValuesBase implements ParameterSet {
    @Override
    public final String toString() {
        return "Parameters " + entries();
    }


    public ParametersMap(Map map) {
        super(map);
    }
}
