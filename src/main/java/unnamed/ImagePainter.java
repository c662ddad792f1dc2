package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Paints the result of an image request made with a loader. The composable that remembers it sets
 * the current request, loader and drawing settings on each call; the painter of a loaded result
 * belongs to the request it was loaded for.
 */
public final class ImagePainter extends Painter {
    /** Both dimensions NaN: no intrinsic size. */
    private static final long UNSPECIFIED_SIZE = 0x7fc000007fc00000L;

    public Function1<Object, Object> transform;
    public ContentScaling contentScale;
    public boolean enabled;
    public boolean isPreview;
    public final ObservedState imageLoaderState;
    public final ObservedState requestState;
    /** The painter of the loaded result, null until a load for the current request delivered one. */
    public Painter result;
    private Object resultRequest;

    public ImagePainter(ImageRequestConfig request, ImageLoaderHandle imageLoader) {
        this.requestState = new ObservedState(request);
        this.imageLoaderState = new ObservedState(imageLoader);
    }

    @Override
    public long getIntrinsicSize() {
        Painter painter = this.result;
        return painter != null ? painter.getIntrinsicSize() : UNSPECIFIED_SIZE;
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        Painter painter = this.result;
        if (painter != null) {
            painter.onDraw(drawScope);
        }
    }

    /** Called once the painter is remembered: a result loaded for another request is dropped. */
    public void onRemembered() {
        Object request = this.requestState.getValue();
        if (request != this.resultRequest) {
            this.resultRequest = request;
            this.result = null;
        }
    }
}
