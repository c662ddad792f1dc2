/*
 * Holds only the JsonContext it was given.
 */
package unnamed;

public final class NetworkParser {
    public final JsonContext context;

    public NetworkParser(JsonContext context) {
        this.context = context;
    }
}
