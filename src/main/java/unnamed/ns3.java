package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;

/** Reads lines ending in LF, CR or CRLF from a stream; allowUtf8 reads them as UTF-8, else as ISO-8859-1. */
public final class ns3 extends FilterInputStream {
    private final boolean allowUtf8;

    public ns3(InputStream in, boolean allowUtf8) {
        super(in);
        this.allowUtf8 = allowUtf8;
    }

    /** The next line without its end, or null at the end of the stream. */
    public String readLine() throws IOException {
        java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();
        int c = -1;
        boolean sawAny = false;
        while ((c = this.in.read()) != -1) {
            sawAny = true;
            if (c == '\n') {
                break;
            }
            if (c == '\r') {
                int next = this.in.read();
                if (next != '\n' && next != -1) {
                    if (!(this.in instanceof PushbackInputStream)) {
                        this.in = new PushbackInputStream(this.in);
                    }
                    ((PushbackInputStream) this.in).unread(next);
                }
                break;
            }
            line.write(c);
        }
        if (!sawAny) {
            return null;
        }
        return new String(line.toByteArray(), this.allowUtf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
    }
}
