package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;

public final class StatusRemovalListener implements PendingResult.StatusListener {
    public final zaad apiClient;
    public final PendingCallback pendingResult;
    
    public StatusRemovalListener(zaad apiClient, PendingCallback pendingResult) {
        this.apiClient = apiClient;
        this.pendingResult = pendingResult;
    }
    
    @Override
    public final void onComplete(Status status) {
        // This runs for every status, success or not, so the pending entry is always dropped from
        // a.
        this.apiClient.a.remove(this.pendingResult);
    }
}
