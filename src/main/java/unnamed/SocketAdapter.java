package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean matchesSocket(SSLSocket s);

    /**
     * Creates the socket support for {@code s}.
     */
    SslSocketSupport createSocketPolicy(SSLSocket s) throws NoSuchMethodException;
}
