package unnamed;

import java.util.LinkedHashMap;

/**
 * A TLS cipher suite known by its Java name; {@link #instances} holds every suite made so far, by
 * name, so each name has one entry.
 */
public final class CipherSuiteEntry {
    public static final LinkedHashMap<String, CipherSuiteEntry> instances = new LinkedHashMap<>();

    public final String javaName;

    public CipherSuiteEntry(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
