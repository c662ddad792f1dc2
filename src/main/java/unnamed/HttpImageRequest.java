package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** One download of an ad image; its result holds the bitmap, the response code and any error. */
public final class HttpImageRequest {
    public final ImageResult result = new ImageResult();

    /** Writes the downloaded image to the disk cache under url, then decodes it from there. */
    public final void saveToCache(DiskCache cache, InputStream input, String url) {
        File file;
        synchronized (cache) {
            cache.open();
            file = cache.getFile(url, ".img");
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } catch (IOException e) {
                file.delete();
                CommonUtils.logDebug(null, "DiskCache: unable to save image - " + e);
                return;
            } finally {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
        this.result.data = BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
