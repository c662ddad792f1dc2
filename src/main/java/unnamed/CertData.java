package unnamed;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** The TLS context and trust managers built from the bundled and system certificates. */
public final class CertData {
    public final SSLContext sslContext;
    public final TrustManagerFactory trustManagerFactory;
    public final byte kind;

    public CertData(SSLContext sslContext, TrustManagerFactory trustManagerFactory, byte kind) {
        this.sslContext = sslContext;
        this.trustManagerFactory = trustManagerFactory;
        this.kind = kind;
    }
}
