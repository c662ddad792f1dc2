/*
 * Base for ChannelSink decorators: each method passes its arguments unchanged to the next sink and
 * returns that sink's result. Every method except forwardResponse is final, so forwardResponse is
 * the only one a subclass can override.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ForwardingSink implements ChannelSink {
    /**
     * The next sink in the chain. If it is null, each call fails with NullPointerException.
     */
    public final ChannelSink delegate;

    public ForwardingSink(ChannelSink next) {
        delegate = next;
    }

    @Override
    public final void forwardPayload(Payload data) {
        delegate.forwardPayload(data);
    }

    @Override
    public final void forwardCode(int code) {
        delegate.forwardCode(code);
    }

    @Override
    public final void forwardHeader(ScreenFlashWrapper method) {
        delegate.forwardHeader(method);
    }

    @Override
    public final void forwardFlush() {
        delegate.forwardFlush();
    }

    @Override
    public Executable forwardResponse(ArrayList methods, int completeCount, int failureCount) {
        return delegate.forwardResponse(methods, completeCount, failureCount);
    }

    @Override
    public final void forwardListener(ResponseListener2 listener) {
        delegate.forwardListener(listener);
    }

    @Override
    public final Payload forwardPayloadSource() {
        return delegate.forwardPayloadSource();
    }

    @Override
    public final void forwardClose() {
        delegate.forwardClose();
    }

    @Override
    public final Executable forwardRequest(int response) {
        return delegate.forwardRequest(response);
    }
}
