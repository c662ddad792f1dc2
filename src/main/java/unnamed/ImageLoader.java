package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the picture of an ad image from its address in the background, keeps it in the image and
 * shows it in the view on the main thread.
 */
public final class ImageLoader {
    /** Told on the main thread whether the picture could be loaded. */
    public interface Listener {
        void onComplete(boolean success);
    }

    private ImageLoader() {
    }

    public static void load(ImageData image, ImageView view, Listener listener) {
        ThreadUtils.getThreadHandler().post(() -> {
            Bitmap bitmap = image.getBitmap();
            if (bitmap == null) {
                bitmap = download(image.url);
                if (bitmap != null) {
                    image.bitmap = bitmap;
                }
            }
            Bitmap loaded = bitmap;
            ThreadUtils.mainHandler.post(() -> {
                if (loaded != null) {
                    view.setImageBitmap(loaded);
                }
                if (listener != null) {
                    listener.onComplete(loaded != null);
                }
            });
        });
    }

    private static Bitmap download(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
