/*
 * Status listener that carries a zaad client and a BasePendingResult, both fixed at construction
 * as public final fields.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaad;

public final class StatusRemovalListener implements PendingResult.StatusListener {
    public final zaad apiClient;
    public final BasePendingResult pendingResult;
    
    public StatusRemovalListener(zaad apiClient, BasePendingResult pendingResult) {
        this.apiClient = apiClient;
        this.pendingResult = pendingResult;
    }
    
    @Override
    public final void onComplete(Status status) {
    }
}
