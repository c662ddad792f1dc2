package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The camera use case that takes pictures. A value (the flash mode) set while a capture runs waits
 * in pendingValue and is applied when the capture has finished.
 */
public abstract class ImageCaptureUseCase extends UseCase {
    public final AtomicReference pendingValue = new AtomicReference();

    /** The value in force now. */
    public abstract int getCurrentValue();

    /** Applies the value waiting in pendingValue. */
    public abstract void applyValue();

    /** Binds the capture's result future to the handler, for the given activity. */
    public abstract void bindFuture(k48 future, ResultHandler handler, ActivityRef activity);
}
