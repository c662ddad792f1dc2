/*
 * Finishes Holder's connection attempt and releases the requests queued in holder.source. Every
 * change to holder.flag, holder.owner and the queue happens while holding the lock on holder. The
 * waiting callbacks themselves run after the lock is released. On success each waiting request
 * gets the client; otherwise each gets the same error message, which is also logged.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/**
 * Ends Holder's connection attempt: on success the client becomes Holder's client and every waiting request
 * runs; otherwise every waiting request is told the error.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final Holder holder;
    public final Context context;
    public final BillingClient client;

    public BillingSetupListener(Holder holder, Context context, BillingClient client) {
        this.holder = holder;
        this.context = context;
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        ArrayList pending;
        synchronized (holder) {
            // The flag is cleared on every outcome, just as it is on disconnect.
            holder.flag = false;
            if (result != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                holder.owner = client;
            } else {
                holder.owner = null;
            }
            // The queue is copied and emptied under the lock, so callbacks run unlocked and
            // requests queued afterwards are not part of this batch.
            pending = new ArrayList((ArrayList) holder.source);
            ((ArrayList) holder.source).clear();
        }
        // Success is recognised by Holder's client being this one, which the block above sets only
        // for an OK result.
        if (holder.owner == client) {
            Holder.logBillingEvent(context, "onBillingSetupFinished OK");
            for (Object callback : pending) {
                ((BillingClientCallback) callback).onClientReady(client);
            }
            return;
        }
        String message = result == null ? "onBillingSetupFinished error:billingResult == null"
                : "onBillingSetupFinished error:" + result.getResponseCode() + " # "
                        + Holder.describeResponseCode(result.getResponseCode());
        Holder.logBillingEvent(context, message);
        for (Object callback : pending) {
            ((BillingClientCallback) callback).onClientError(message);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        synchronized (holder) {
            // A disconnect clears Holder's client only if it is this client, so an older client's
            // disconnect leaves a newer one in place.
            if (holder.owner == client) {
                holder.owner = null;
            }
            holder.flag = false;
        }
        Holder.logBillingEvent(context, "onBillingServiceDisconnected");
    }
}
