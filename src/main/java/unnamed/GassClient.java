/*
 * Opens a Google Play services client connection on its own HandlerThread and, once connected,
 * sends one request carrying the app id, client version and a value from the config. The single
 * response goes into a blocking queue for another thread to take. A successful request reports
 * code 5011 and a failing one 2010; a suspension reports 4011 and a connection failure 4012. Each
 * report carries the milliseconds since construction. Suspension and failure queue an empty zzfzw
 * instead, so a waiting reader still receives an item.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbei;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzfyi;
import com.google.android.gms.internal.ads.zzfzk;
import com.google.android.gms.internal.ads.zzfzp;
import com.google.android.gms.internal.ads.zzfzu;
import com.google.android.gms.internal.ads.zzfzw;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final zzfyi listener;
    public final long startTime;
    public final String appId;
    public final HandlerThread thread;
    public final zzfzk connection;
    public final zzbei config;
    public final LinkedBlockingQueue responses;
    public final String clientVersion;

    public GassClient(Context context, zzbei config, String appId, String clientVersion, zzfyi listener) {
        this.appId = appId;
        this.config = config;
        this.clientVersion = clientVersion;
        this.listener = listener;
        this.thread = new HandlerThread("GassDGClient");
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that was never started.
        this.thread.start();
        // startTime is taken before connecting, so every reported elapsed time includes the
        // connection setup.
        this.startTime = System.currentTimeMillis();
        this.connection = new zzfzk(19621000, context, this.thread.getLooper(), this, this);
        this.responses = new LinkedBlockingQueue();
        // The connection starts only after the queue exists, because a callback may put into it as
        // soon as the connection completes.
        this.connection.v();
    }

    @Override
    public final void onConnected(android.os.Bundle connectionHint) {
        long j = this.startTime;
        HandlerThread handlerThread = this.thread;
        zzbeu service = null;
        try {
            if (false) {
                throw (DeadObjectException) null;
            }
            service = (zzfzp) this.connection.B();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        // When no service is obtained, the method returns without reporting, queuing,
        // disconnecting or quitting the thread.
        if (service == null) {
            return;
        }
        try {
            zzfzu request = new zzfzu(1, 1, this.appId, this.clientVersion, this.config.a);
            Parcel data = service.v();
            zzbew.c(data, request);
            // The parcelled request is sent with transaction code 3, and the reply is read back as
            // a zzfzw and recycled.
            Parcel reply = service.Y(data, 3);
            zzfzw response = (zzfzw) zzbew.b(reply, zzfzw.CREATOR);
            reply.recycle();
            reportEvent(5011, j, null);
            // The queue is unbounded, so put does not wait here; only a reader taking from it
            // waits.
            this.responses.put(response);
        } catch (Throwable t) {
            try {
                // On failure the error is reported with code 2010 and nothing is queued. If
                // reporting itself throws, the connection is released and the thread quit before
                // the error is rethrown.
                reportEvent(2010, j, new Exception(t));
            } catch (Throwable s) {
                release();
                handlerThread.quit();
                throw s;
            }
        }
        release();
        handlerThread.quit();
    }

    public final void release() {
        BaseGmsClient baseGmsClient = this.connection;
        // Disconnects only while connected or connecting, so a call after a failed connection does
        // nothing.
        if (baseGmsClient != null && (baseGmsClient.isConnected() || baseGmsClient.isConnecting())) {
            baseGmsClient.disconnect();
        }
    }

    public final void reportEvent(int code, long j, Exception ex) {
        zzfyi listener = this.listener;
        if (listener != null) {
            // Elapsed time is measured from j, which every caller here passes as startTime; with
            // no listener, nothing is reported.
            listener.c(code, System.currentTimeMillis() - j, ex);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            reportEvent(4011, this.startTime, null);
            this.responses.put(new zzfzw());
        } catch (InterruptedException e) { }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            reportEvent(4012, this.startTime, null);
            this.responses.put(new zzfzw());
        } catch (InterruptedException e) { }
    }
}
