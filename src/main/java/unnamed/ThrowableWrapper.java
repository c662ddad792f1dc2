package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown to stop collecting a flow early; owner tells which collector stopped it. */
public final class ThrowableWrapper extends CancellationException {
    public final transient Object owner;

    public ThrowableWrapper(Object owner) {
        this.owner = owner;
    }
}
