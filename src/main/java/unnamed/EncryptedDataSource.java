/*
 * Decrypts another DataSource as it is read. open builds an AES/CBC/PKCS7Padding cipher in decrypt
 * mode from the stored key and IV, wraps the source in a DataSourceInputStream and a
 * CipherInputStream, and opens the source at once. read then pulls plaintext from that cipher
 * stream, and close drops the stream and closes the wrapped source. open must come before read;
 * listeners, URI and headers pass straight through.
 */
package unnamed;

import androidx.media3.common.ParserException;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedDataSource implements DataSource {
    public final DataSource dataSource;
    public final byte[] key;
    public final byte[] iv;
    /**
     * Null until open succeeds and again after close; read needs it set.
     */
    public CipherInputStream cipherInputStream;

    public EncryptedDataSource(DataSource dataSource, byte[] key, byte[] iv) {
        this.dataSource = dataSource;
        this.key = key;
        this.iv = iv;
    }

    @Override // unnamed.DataSource
    public final void addTransferListener(TransferListener transferListener) {
        // Rejects a null listener before it reaches the wrapped source.
        transferListener.getClass();
        this.dataSource.addTransferListener(transferListener);
    }

    @Override // unnamed.DataSource
    public final void close() {
        // The stream reference acts as the open marker, so close before open, or a second close,
        // does nothing.
        if (this.cipherInputStream != null) {
            this.cipherInputStream = null;
            this.dataSource.close();
        }
    }

    @Override // unnamed.DataSource
    public final Uri getUri() {
        return this.dataSource.getUri();
    }

    @Override // unnamed.DataSource
    public final Map getResponseHeaders() {
        return this.dataSource.getResponseHeaders();
    }

    @Override // unnamed.DataSource
    public final int read(byte[] bArr, int i, int i2) {
        try {
            CipherInputStream cipherInputStream = this.cipherInputStream;
            // Without a prior open this throws NullPointerException, which the catch below
            // rethrows unchanged.
            cipherInputStream.getClass();
            int read = cipherInputStream.read(bArr, i, i2);
            // Any negative end-of-stream value from the cipher stream is reported as -1.
            if (read < 0) {
                return -1;
            }
            return read;
        } catch (Throwable throwable) {
            // Lets checked IOExceptions from the cipher stream escape even though read declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    @Override // unnamed.DataSource
    public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, ErrorCodeIOException, ParserException, SourceReadException {
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // The key must have a valid AES length (16, 24 or 32 bytes) and the IV must be 16
            // bytes, or init throws.
            SecretKeySpec secretKeySpec = new SecretKeySpec(this.key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
            try {
                // Mode 2 is Cipher.DECRYPT_MODE.
                instance.init(2, secretKeySpec, ivParameterSpec);
                DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(this.dataSource, dataSpec);
                this.cipherInputStream = new CipherInputStream(dataSourceInputStream, instance);
                // If the stream is not yet marked opened, the wrapped source is opened here rather
                // than on the first read. The mark keeps the source from being opened twice.
                if (dataSourceInputStream.opened) {
                    // Both paths return -1 and compute no length, because removing the padding
                    // makes the plaintext size differ from the ciphertext size.
                    return -1L;
                }
                ((DataSource) dataSourceInputStream.dataSource).open((DataSpec) dataSourceInputStream.dataSpec);
                dataSourceInputStream.opened = true;
                return -1L;
            } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
                // Key and IV errors go to ObjectDispatcher.throwRuntimeCause; the 0 below is
                // returned only if that call comes back.
                ObjectDispatcher.throwRuntimeCause(e);
                return 0L;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e2) {
            // Errors from a provider that lacks this transformation are handled the same way.
            ObjectDispatcher.throwRuntimeCause(e2);
            return 0L;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check runs and the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) throwable;
    }
}
