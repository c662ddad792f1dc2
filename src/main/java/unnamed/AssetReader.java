/*
 * Opens the asset, copies it into memory in 4 KB chunks and decodes the whole as UTF-8. The stream
 * is closed on success and on error.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a text file shipped in the app's assets. */
public final class AssetReader {
    private AssetReader() {
    }

    public static String readText(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding once at the end keeps intact a multi-byte character that spans two chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
