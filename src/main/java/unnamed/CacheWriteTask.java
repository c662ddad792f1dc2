/*
 * Builds a cache entry from two future results and appends it to the shared store. The entry holds
 * a response, its JSON and a value from the request. It also returns the response text as a byte
 * stream. call() blocks on both futures before taking the lock on store, so the waiting happens
 * outside the lock. Trimming and appending run under the same lock on store, so the size check and
 * the add cannot interleave with another writer doing the same steps.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzblo;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcbx;
import com.google.android.gms.internal.ads.zzejb;
import com.google.android.gms.internal.ads.zzejg;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfqw;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CacheWriteTask implements Callable {
    public final zzejg store;
    public final zzfpp responseFuture;
    public final zzfpp jsonFuture;
    public final zzcbv requestInfo;
    public final zzfqw signals;

    public CacheWriteTask(zzejg store, zzfpp responseFuture, zzfpp jsonFuture, zzcbv requestInfo, zzfqw signals) {
        this.store = store;
        this.responseFuture = responseFuture;
        this.jsonFuture = jsonFuture;
        this.requestInfo = requestInfo;
        this.signals = signals;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        zzejg store = this.store;
        zzfpp responseFuture = this.responseFuture;
        zzcbv requestInfo = this.requestInfo;
        zzfqw signals = this.signals;
        // Blocks until the response future completes; its field i is the text that call() finally
        // returns as a stream.
        String content = ((zzcbx) responseFuture.c.get()).i;
        JSONObject json = (JSONObject) this.jsonFuture.c.get();
        // The response future is read a second time here; it has already completed, so this get()
        // returns at once.
        zzejb badgeEntry = new zzejb((zzcbx) responseFuture.c.get(), json, requestInfo.h, signals);
        synchronized (store) {
            synchronized (store) {
                // Drops the oldest entries until there is room for one more.
                int cacheLimit = ((Long) zzblo.b.c()).intValue();
                // Example: with a limit of 3 and three entries, one is removed, leaving two, and
                // the add below brings the count back to 3.
                while (store.e.size() >= cacheLimit) {
                    store.e.removeFirst();
                }
            }
            store.e.addLast(badgeEntry);
        }
        // Encodes the response text as UTF-8, so the caller receives bytes rather than a String.
        return new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
    }
}
