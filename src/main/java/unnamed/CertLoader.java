package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;

/**
 * Reads bundled certificates (PEM text in raw resources) for a certificate factory. The kind
 * byte and the flag are the callers' variant markers and are kept as given.
 */
public final class CertLoader {
    public final byte kind;
    public final Context context;
    public final CertificateFactory factory;
    public final boolean flag;

    public CertLoader(byte kind, Context context, CertificateFactory factory, boolean flag) {
        this.kind = kind;
        this.context = context;
        this.factory = factory;
        this.flag = flag;
    }

    /** The text of a raw resource, read as UTF-8. */
    public String readResource(int resId) throws IOException {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The PEM text as a stream a certificate factory can read. */
    public static ByteArrayInputStream toStream(String pem) {
        return new ByteArrayInputStream(pem.getBytes(StandardCharsets.UTF_8));
    }
}
