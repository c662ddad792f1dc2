/*
 * Passes a code, the underlying IOException and a name to BaseWrapper unchanged.
 */
package unnamed;

import java.io.IOException;

public final class NetworkIoException extends BaseWrapper {

    public NetworkIoException(
            int code, IOException cause, String name) {
        super(code, cause, name);
    }
}
