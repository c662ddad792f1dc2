/*
 * Output stream that sends each write to one fixed target, chosen by which constructor built it.
 * kind 0 writes single bytes with writeByte and ranges with OutputTarget.write. kind 1 passes
 * single bytes, ranges and whole arrays straight to the file stream. Only kind 1 flushes its
 * target.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// kind 0 forwards to an OutputTarget, kind 1 to a FileOutputStream.
public final class OutputStreamAdapter extends OutputStream
{
    public final byte kind;
    public final Object target;

    public OutputStreamAdapter(OutputTarget target)
    {
        this.kind = 0;
        this.target = target;
    }

    public void write(byte[] bArr) throws IOException {
        switch (kind) {
            case 1:
                // Throws NullPointerException on a null array before writing.
                bArr.getClass();
                ((FileOutputStream) target).write(bArr);
                return;
            default:
                // For kind 0, OutputStream.write(byte[]) calls write(bArr, 0, bArr.length), which
                // this class sends to OutputTarget.write.
                super.write(bArr);
                return;
        }
    }

    private final void closeTarget() {
    }

    public final void close() {
        switch (kind) {
            case 0:
                closeTarget();
                return;
        }
    }

    private final void flushTarget() {
    }

    /**
     * kind 0 returns after the private hook, and every other kind falls through to flushing the
     * file stream.
     */
    public void flush() throws IOException {
        switch (kind) {
            case 0:
                flushTarget();
                return;
        }
        ((FileOutputStream) target).flush();
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                // For kind 0, the description is the target's text followed by ".outputStream()".
                return (OutputTarget) target + ".outputStream()";
        }
        return super.toString();
    }

    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Object obj = this.target;
        // A null array throws NullPointerException before dispatch in both kinds.
        bArr.getClass();
        switch (this.kind) {
            case 0:
                ((OutputTarget) obj).write(bArr, i, i2);
                return;
            default:
                ((FileOutputStream) obj).write(bArr, i, i2);
                return;
        }
    }

    public final void write(int i) throws IOException {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((OutputTarget) obj).writeByte(i);
                return;
            default:
                ((FileOutputStream) obj).write(i);
        }
    }

    private final void releaseTarget() {
    }

    public OutputStreamAdapter(FileOutputStream fileOutputStream) {
        this.kind = (byte) 1;
        this.target = fileOutputStream;
    }
}
