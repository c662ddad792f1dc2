/*
 * Builds a ResultProvider for a model object, with opCode deciding the expected model type and the
 * fetcher variant. Opcodes 0, 3 and the default take a Uri and build a UriFetcher only if it
 * passes UriChecks.isSupported, has scheme "content", or has scheme "android.resource". Opcodes 1,
 * 2 and 4 wrap a Bitmap, ByteBuffer or Drawable in an InMemoryFetcher, and 5 wraps a File in a
 * FileFetcher.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ResourceFetcherFactory implements ResourceFetcherFactory2 {
    public final byte opCode;

    public ResourceFetcherFactory(byte opCode) {
        this.opCode = opCode;
    }

    @Override
    public final ResultProvider create(Object model, FetchOptions options) {
        // Stays null for a rejected Uri, and the caller receives that null as is.
        UriFetcher fetcher = null;
        switch (this.opCode) {
            case 0:
                if (UriChecks.isSupported((Uri) model)) {
                    fetcher = new UriFetcher((Uri) model, options, (byte) 0);
                }
                return fetcher;
            case 1:
                return new InMemoryFetcher((Bitmap) model, options, (byte) 0);
            case 2:
                return new InMemoryFetcher((ByteBuffer) model, options, (byte) 1);
            case 3:
                if ("content".equals(((Uri) model).getScheme())) {
                    fetcher = new UriFetcher((Uri) model, options, (byte) 1);
                }
                return fetcher;
            case 4:
                return new InMemoryFetcher((Drawable) model, options, (byte) 2);
            case 5:
                return new FileFetcher((File) model);
            default:
                if ("android.resource".equals(((Uri) model).getScheme())) {
                    fetcher = new UriFetcher((Uri) model, options, (byte) 2);
                }
                return fetcher;
        }
    }
}
