/*
 * Holds callbacks waiting for Audience Network to finish initializing, and settles them when the
 * SDK reports back. onInitialized clears the initialized flag and records whether setup succeeded.
 * It then calls onSuccess or onError on each queued AudienceNetworkInitRequest and empties the
 * queue.
 */
package unnamed;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

public final class AudienceNetworkInitManager implements com.facebook.ads.AudienceNetworkAds.InitListener {
    public static AudienceNetworkInitManager instance;
    public boolean initialized = false;
    public boolean initSucceeded = false;
    /**
     * Holds AudienceNetworkInitRequest items, cast back one by one in onInitialized.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    @Override // com.facebook.ads.AudienceNetworkAds.InitListener
    public final void onInitialized(com.facebook.ads.AudienceNetworkAds.InitResult initResult) {
        int i = 0;
        this.initialized = false;
        this.initSucceeded = initResult.isSuccess();
        ArrayList pendingCallbacks = this.pendingCallbacks;
        // The size is read once, so requests added while the callbacks run are not dispatched, but
        // clear() below still drops them.
        int size = pendingCallbacks.size();
        while (i < size) {
            AudienceNetworkInitRequest audienceNetworkInitRequest = (AudienceNetworkInitRequest) pendingCallbacks.get(i);
            i++;
            if (initResult.isSuccess()) {
                audienceNetworkInitRequest.callback.onSuccess();
            } else {
                audienceNetworkInitRequest.callback.onError(initResult.getMessage());
            }
        }
        pendingCallbacks.clear();
    }
}
