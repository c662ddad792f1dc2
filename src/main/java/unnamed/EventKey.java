package unnamed;

import java.util.ArrayList;

/**
 * One output of a capture session: its configuration, the requests it takes part in, the sink
 * its frames go to, and its attachment to surfaces.
 */
public interface EventKey {
    AdSlotProvider getInternalProvider();

    void setConfig(SessionConfig sessionConfig);

    void onRequestActive(CaptureRequest2 request);

    boolean hasTransform();

    void onRequestInactive(CaptureRequest2 request);

    ChannelSink getSink();

    SessionConfig getConfig();

    void onRequestUpdated(CaptureRequest2 request);

    void setResumingMode(boolean z);

    void attach(ArrayList arrayList);

    void detach(ArrayList arrayList);

    boolean isPrimary();

    void setPrimary(boolean z);

    AdSlotProvider getProvider();

    void onRequestReset(CaptureRequest2 request);

    Executable release();
}
