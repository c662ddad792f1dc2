package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

/**
 * Hands over image data that is already in memory: kind 0 a Bitmap (as a drawable), kind 1 the
 * bytes of a ByteBuffer (as an okio source, the buffer itself left as it was), kind 2 a Drawable.
 */
public final class InMemoryFetcher implements ResultProvider {
    public final Object data;
    public final FetchOptions options;
    public final byte kind;

    public InMemoryFetcher(Object data, FetchOptions options, byte kind) {
        this.data = data;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object provide(Continuation continuation) {
        switch (kind) {
            case 0:
                return new BitmapDrawable(options.context.getResources(), (Bitmap) data);
            case 1: {
                ByteBuffer buffer = ((ByteBuffer) data).duplicate();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                return new okio.Buffer().write(bytes);
            }
            default:
                return (Drawable) data;
        }
    }
}
