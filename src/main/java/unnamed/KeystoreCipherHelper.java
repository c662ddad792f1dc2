/*
 * Opens a KeyStore whose type and entry names are decoded at class load, and hands out a Cipher
 * initialised for key wrapping with the key stored under keyAlias. If that key is absent,
 * getCipher first generates it for encrypt and decrypt use with user authentication required. If
 * the key has been permanently invalidated, getCipher deletes the entry, may recreate it, and
 * throws.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public final class KeystoreCipherHelper {

    /**
     * All six names come from StringUtils.decodeString in the static block, so they stay fixed for
     * the life of the class.
     */
    public static final String keyAlias;
    public static final String keyProvider;
    public static final String keyAlgorithm;
    public static final String blockMode;
    public static final String encryptionPadding;
    public static final String cipherTransformation;

    static
    {
        keyAlias = StringUtils.decodeString("", "");
        keyProvider = StringUtils.decodeString("", "");
        keyAlgorithm = StringUtils.decodeString("", "");
        blockMode = StringUtils.decodeString("", "");
        encryptionPadding = StringUtils.decodeString("", "");
        cipherTransformation = StringUtils.decodeString("", "");
    }

    public final KeyStore keyStore;

    public KeystoreCipherHelper() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        KeyStore t = KeyStore.getInstance(
                StringUtils.decodeString("", "")
        );

        this.keyStore = t;
        // The store must be loaded before any entry is queried; loading with a null parameter
        // reads no stream.
        keyStore.load(null);
    }

    /**
     * recursionFlag allows one regeneration after an invalidation; the nested call passes false,
     * so it cannot recurse again.
     */
    public final Cipher getCipher(boolean recursionFlag) throws Exception {

        // The key is created on first use and requires user authentication
        if (!this.keyStore.isKeyEntry(keyAlias)) {

            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    keyAlgorithm,
                    keyProvider
            );
            KeyGenParameterSpec keyGenParameterSpec = (
                    new KeyGenParameterSpec.Builder(
                            keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            )
                    .setBlockModes(blockMode)
                    .setEncryptionPaddings(encryptionPadding)
                    .setUserAuthenticationRequired(true)
                    .build();

            keyGenerator.init(keyGenParameterSpec);

            keyGenerator.generateKey();

        }

        Key key = this.keyStore.getKey(keyAlias, null);

        Cipher cipher = Cipher.getInstance(cipherTransformation);

        try {

            // init throws KeyPermanentlyInvalidatedException when the stored key can no longer be
            // used, and that leads to the recovery below.
            cipher.init(Cipher.WRAP_MODE, key);

            return cipher;

        } catch (KeyPermanentlyInvalidatedException keyPermanentlyInvalidatedException) {

            // The key can no longer be used: delete it and, if allowed, recreate it once
            this.keyStore.deleteEntry(keyAlias);
            if (recursionFlag) {
                this.getCipher(false);
            }

            // After a regeneration the new key stays in the store for the next call, but this call
            // still throws, wrapping the original exception.
            throw new Exception(StringUtils.decodeString("", ""), keyPermanentlyInvalidatedException);
        }
    }
}
