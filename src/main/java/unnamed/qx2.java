/*
 * Header map whose toString prints Headers followed by the entries from getEntries.
 */
package unnamed;

import java.util.Map;

public final class qx2 extends HeaderMapBase implements HeaderSource {
    public qx2(Map headerMap) {
        super(headerMap);
    }

    @Override
    public final String toString() {
        return "Headers " + getEntries();
    }
}
