/*
 * Streams the file through an MD5 MessageDigest in 8 KB reads, so memory use stays fixed whatever
 * the file's size, then spells the 16-byte digest out in hex.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Checksums of files. */
public final class FileHashUtils {
    private FileHashUtils() {
    }

    /** The MD5 of the file's bytes as 32 lowercase hex digits, or "" when it cannot be read. */
    public static String hash(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest.digest()) {
                // Each byte gives two digits, high nibble first; the mask drops the sign bits the
                // shift carries from a negative byte, so -1 (0xFF) gives "ff".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
