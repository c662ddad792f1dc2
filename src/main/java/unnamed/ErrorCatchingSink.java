/*
 * Guards a ByteSink. Write, flush and close go to the delegate, and an UncheckedIOException from
 * any of them sets hasErrors and reaches onError as an IOException instead of propagating.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Wraps a sink so that its I/O errors are not thrown: the first one is handed to onError, and later writes are
 * dropped.
 */
public final class ErrorCatchingSink implements ByteSink, DataSink {
    public final ByteSink delegate;
    public final Function1 onError;
    public final byte kind;
    public boolean hasErrors;

    public ErrorCatchingSink(ByteSink delegate, Function1 onError, byte kind) {
        this.delegate = delegate;
        this.onError = onError;
        this.kind = kind;
    }

    /**
     * An UncheckedIOException is unwrapped to its cause, and a cause that is not an IOException is
     * wrapped in a new one.
     */
    private void fail(RuntimeException e) {
        this.hasErrors = true;
        Throwable cause = e instanceof UncheckedIOException ? e.getCause() : e;
        this.onError.invoke(cause instanceof IOException ? cause : new IOException(cause));
    }

    @Override
    public void write(OutputTarget source, long byteCount) {
        // After a failure, byteCount bytes are still read and dropped, so the source advances as
        // if they had been written.
        if (this.hasErrors) {
            for (long i = 0L; i < byteCount; i++) {
                source.readByte();
            }
            return;
        }
        try {
            this.delegate.write(source, byteCount);
        } catch (UncheckedIOException e) {
            fail(e);
        }
    }

    @Override
    public void flush() {
        if (this.hasErrors) {
            return;
        }
        try {
            this.delegate.flush();
        } catch (UncheckedIOException e) {
            fail(e);
        }
    }

    @Override
    public void close() {
        // Unlike flush, close reaches the delegate even after an earlier failure.
        try {
            this.delegate.close();
        } catch (UncheckedIOException e) {
            fail(e);
        }
    }

    @Override
    public SinkTimeout timeout() {
        return this.delegate.timeout();
    }
}
