/*
 * Sink that does nothing: the setters and lifecycle calls ignore their input, getPayload returns
 * null even after setPayload, and load returns an empty list wrapped by AppUtils3.wrapNullable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NoOpSession implements ChannelSink {
    @Override
    public final void setIndex(int index) {}

    @Override
    public final void setPayload(Payload payload) {}

    @Override
    public final void prepare() {}

    @Override
    public final void setListener(ResponseListener2 listener) {}

    @Override
    public final Executable load(ArrayList result, int offset, int total) {
        List emptyList = Collections.EMPTY_LIST;
        return AppUtils3.wrapNullable(emptyList);
    }

    @Override
    public final void shutdown() {}

    @Override
    public final Payload getPayload() {
        return null;
    }
}
