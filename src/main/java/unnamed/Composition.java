package unnamed;

import kotlin.jvm.functions.Function2;

/** A composition: the content it composes, until it is disposed. */
public interface Composition {
    void setContent(Function2 content);

    boolean isDisposed();

    void dispose();
}
