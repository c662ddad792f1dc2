package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean matchesSocket(SSLSocket s);

    /**
     * Creates the socket support for {@code s}.
     */
    okhttp3.internal.platform.android.SocketAdapter createSocketPolicy(SSLSocket s) throws NoSuchMethodException;
}
