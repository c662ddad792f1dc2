/*
 * Stores the list of okhttp connection specs given at construction, next to a next index and two
 * fallback flags that start at zero and false.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;

public final class ConnectionSpecSelector {
    public int nextIndex;
    public boolean fallbackAvailable;
    public boolean isFallback;
    public final List connectionSpecs;

    public ConnectionSpecSelector(List list) {
        this.connectionSpecs = list;
    }

    public final ConnectionSpec configureSocket(SSLSocket sSLSocket) throws UnknownServiceException {
        throw new UnsupportedOperationException("okhttp internals");
    }
}
