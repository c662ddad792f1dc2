/*
 * Wraps an EventKey so that almost every call is forwarded unchanged to the wrapped instance, with
 * two parts replaced. Both provider getters return the FlagConfigProvider given at construction,
 * and getSink returns a ForwardingSink built once around the delegate's sink. The constructor
 * calls prepare on the provider's preferences before building that sink, so the configuration is
 * prepared before the wrapper is handed out.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingCodec implements EventKey {
    /**
     * Receives every forwarded call; its sink is captured once in the constructor, so a sink the
     * delegate returns later is not picked up by getSink.
     */
    private final EventKey delegate;
    private final FlagConfigProvider config;
    private final ForwardingSink wrappedSession;

    public DelegatingCodec(EventKey eventKey, FlagConfigProvider configProvider) {
        this.delegate = eventKey;
        this.config = configProvider;
        SessionConfig sessionConfig = configProvider.preferences;
        ChannelSink sink = eventKey.getSink();
        // prepare runs on the provider's preferences, not on the delegate's config that getConfig
        // returns.
        sessionConfig.prepare();
        this.wrappedSession = new ForwardingSink(sink);
    }

    @Override // unnamed.EventKey
    public final AdSlotProvider getInternalProvider() {
        // Returns the same object as getProvider: the config passed in, not anything obtained from
        // the delegate.
        return this.config;
    }

    @Override // unnamed.EventKey
    public final void setConfig(SessionConfig sessionConfig) {
        // Only the delegate is updated; the provider's preferences held in config are left
        // unchanged by this call.
        this.delegate.setConfig(sessionConfig);
    }

    @Override // unnamed.EventKey
    public final void onRequestActive(CaptureRequest2 request) {
        this.delegate.onRequestActive(request);
    }

    @Override // unnamed.EventKey
    public final boolean hasTransform() {
        return this.delegate.hasTransform();
    }

    @Override // unnamed.EventKey
    public final void onRequestInactive(CaptureRequest2 request) {
        this.delegate.onRequestInactive(request);
    }

    @Override // unnamed.EventKey
    public final ChannelSink getSink() {
        return this.wrappedSession;
    }

    @Override // unnamed.EventKey
    public final SessionConfig getConfig() {
        return this.delegate.getConfig();
    }

    @Override // unnamed.EventKey
    public final void onRequestUpdated(CaptureRequest2 request) {
        this.delegate.onRequestUpdated(request);
    }

    @Override // unnamed.EventKey
    public final void setResumingMode(boolean z) {
        this.delegate.setResumingMode(z);
    }

    @Override // unnamed.EventKey
    public final void attach(ArrayList arrayList) {
        this.delegate.attach(arrayList);
    }

    @Override // unnamed.EventKey
    public final void detach(ArrayList arrayList) {
        this.delegate.detach(arrayList);
    }

    @Override // unnamed.EventKey
    public final boolean isPrimary() {
        return this.delegate.isPrimary();
    }

    @Override // unnamed.EventKey
    public final void setPrimary(boolean z) {
        this.delegate.setPrimary(z);
    }

    @Override // unnamed.EventKey
    public final AdSlotProvider getProvider() {
        return this.config;
    }

    @Override // unnamed.EventKey
    public final void onRequestReset(CaptureRequest2 request) {
        this.delegate.onRequestReset(request);
    }

    @Override // unnamed.EventKey
    public final Executable release() {
        return this.delegate.release();
    }
}
