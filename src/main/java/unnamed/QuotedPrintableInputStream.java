package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PushbackInputStream;

public class QuotedPrintableInputStream extends FilterInputStream {

    public final byte[] hexPair = new byte[2];

    /**
     * Constructs a Quoted-Printable decoding stream.
     *
     * @param in The raw input stream to decode.
     */
    public QuotedPrintableInputStream(ByteArrayInputStream in) {
        super(new PushbackInputStream(in, 2));
    }

    /**
     * Returns the estimated number of remaining bytes.<br>
     * <b>Note:</b> This is an upper bound; the actual number of
     * decoded bytes may be significantly lower.
     */
    @Override
    public final int available() throws IOException {
        return in.available();
    }

    /**
     * Decoder does not support mark/reset.
     *
     * @return false
     */
    @Override
    public final boolean markSupported() {
        return false;
    }

    public int pendingSpaces = 0;

    /**
     * Reads and decodes the next Quoted-Printable byte.<br>
     * Drops spaces that stand right before a line break or the end of input,
     * and skips soft line breaks.
     */
    @Override
    public int read() throws IOException {
        if (pendingSpaces > 0) {
            pendingSpaces--;
            return ' ';
        }
        int b = in.read();

        if (b == ' ') {
            int next;
            while ((next = in.read()) == ' ') {
                pendingSpaces++;
            }
            if (next == '\r' || next == '\n' || next == -1) {
                pendingSpaces = 0;
                return next;
            } else {
                ((PushbackInputStream) in).unread(next);
                return ' ';
            }
        } else if (b == '=') {
            int next1 = in.read();
            if (next1 == '\n') {
                return read();
            }
            if (next1 == '\r') {
                int next2 = in.read();
                if (next2 != '\n') ((PushbackInputStream) in).unread(next2);
                return read();
            }
            if (next1 == -1) return -1;
            hexPair[0] = (byte) next1;
            hexPair[1] = (byte) in.read();
            try {
                return PixelFormatUtils.parseHexByte(hexPair);
            } catch (NumberFormatException e) {
                ((PushbackInputStream) in).unread(hexPair);
                return b;
            }
        }
        return b;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0L;
        while (n-- > 0 && read() >= 0) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int n = 0;
        while (n < len) {
            int ch = read();
            if (ch != -1) {
                b[off + n] = (byte) ch;
                n++;
            } else if (n == 0) {
                return -1;
            } else {
                break;
            }
        }
        return n;
    }
}
