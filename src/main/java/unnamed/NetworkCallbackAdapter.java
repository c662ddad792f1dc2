/*
 * Routes ConnectivityManager callbacks to one of several target objects, the byte kind deciding
 * which target type is cast and what it receives. Kinds 1, 3, 4 and 5 turn availability and loss
 * into true or false, kinds 2 and 6 store or clear the latest NetworkCapabilities, and kind 0
 * recomputes NetworkStateTracker state on capability change or loss. Events a kind does not handle
 * fall through to the base NetworkCallback, except onLost, whose default branch clears a
 * NetworkCapabilitiesHolder.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbbj;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcfv;
import com.google.android.gms.internal.ads.zzftu;
import com.google.android.gms.internal.ads.zzfuj;

import java.util.Objects;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    /**
     * Fixed per instance; it must match the runtime type of target, which every handled callback
     * casts.
     */
    public final byte kind;
    public final Object target;

    /**
     * Generic constructor for kinds whose target has no typed constructor; no null check is made
     * here.
     */
    public NetworkCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The typed constructors fix kinds 3, 4 and 5 and reject a null target.
     */
    public NetworkCallbackAdapter(zzcfv zzcfvVar) {
        this.kind = 3;
        Objects.requireNonNull(zzcfvVar);
        this.target = zzcfvVar;
    }

    public NetworkCallbackAdapter(zzftu zzftuVar) {
        this.kind = 4;
        Objects.requireNonNull(zzftuVar);
        this.target = zzftuVar;
    }

    public NetworkCallbackAdapter(zzfuj zzfujVar) {
        this.kind = 5;
        Objects.requireNonNull(zzfujVar);
        this.target = zzfujVar;
    }

    @Override
    public void onAvailable(Network network) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                ((MultiTypeHolder) obj).onNetworkAvailabilityChanged(network, true);
                return;
            case 3:
                ((zzcfv) obj).p.set(true);
                return;
            case 4:
                zzftu zzftuVar = (zzftu) obj;
                Objects.requireNonNull(zzftuVar);
                // Kind 4 forwards availability only while this Boolean flag read through zzba.e.c
                // is true; otherwise the event is dropped.
                if (((Boolean) zzba.e.c.a(zzbjg.C)).booleanValue()) {
                    zzftuVar.a(true);
                    return;
                }
                return;
            case 5:
                ((zzfuj) obj).b(true);
                return;
            default:
                // Kinds 0, 2, 6 and any unknown value reach only the base implementation.
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Null checks only; the network and capabilities are not used to build the state,
                // and the toString result below is discarded.
                Objects.requireNonNull(network);
                Objects.requireNonNull(networkCapabilities);
                Logger5 logger = Logger5.get();
                String str = NetworkStateReader.TAG;
                networkCapabilities.toString();
                logger.getClass();
                NetworkStateTracker tracker = (NetworkStateTracker) obj;
                // State is re-read from the tracker's ConnectivityManager rather than taken from
                // this callback's arguments, so capability changes and loss compute it the same
                // way.
                tracker.updateState(NetworkStateReader.getNetworkState(tracker.connectivityManager));
                return;
            case 2:
                // Locks the zzbbj class object, so writes through any instance share one lock; the
                // field holds the latest capabilities.
                synchronized (zzbbj.class) {
                    ((zzbbj) obj).a = networkCapabilities;
                    return;
                }
            case 6:
                NetworkCapabilitiesHolder holder = (NetworkCapabilitiesHolder) obj;
                // Stored under the holder's own monitor, the same lock onLost takes when clearing
                // it.
                synchronized (holder) {
                    holder.capabilities = networkCapabilities;
                }
                return;
            default:
                // Kinds 1, 3, 4, 5 and unknown values do nothing beyond the base call on
                // capability changes.
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Objects.requireNonNull(network);
                Logger5 logger = Logger5.get();
                String str = NetworkStateReader.TAG;
                logger.getClass();
                NetworkStateTracker tracker = (NetworkStateTracker) obj;
                // Loss triggers the same recomputation as a capability change, so the tracker sees
                // the state after the disconnect.
                tracker.updateState(NetworkStateReader.getNetworkState(tracker.connectivityManager));
                return;
            case 1:
                ((MultiTypeHolder) obj).onNetworkAvailabilityChanged(network, false);
                return;
            case 2:
                synchronized (zzbbj.class) {
                    ((zzbbj) obj).a = null;
                    return;
                }
            case 3:
                ((zzcfv) obj).p.set(false);
                return;
            case 4:
                zzftu zzftuVar = (zzftu) obj;
                Objects.requireNonNull(zzftuVar);
                if (((Boolean) zzba.e.c.a(zzbjg.C)).booleanValue()) {
                    zzftuVar.a(false);
                    return;
                }
                return;
            case 5:
                ((zzfuj) obj).b(false);
                return;
            default:
                // Reached by kind 6 and any value not listed above, so those targets must be
                // NetworkCapabilitiesHolder or the cast fails.
                NetworkCapabilitiesHolder holder = (NetworkCapabilitiesHolder) obj;
                synchronized (holder) {
                    holder.capabilities = null;
                }
                return;
        }
    }
}
