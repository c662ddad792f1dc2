/*
 * Hashes data with one static MessageDigest shared across threads. The first computeHash call
 * starts a one-time worker thread and then waits on a static latch. computeHash succeeds only once
 * digestReady has reached zero and digest is non-null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzazs;
import com.google.android.gms.internal.ads.zzazt;
import com.google.android.gms.internal.ads.zzazu;
import com.google.android.gms.internal.ads.zzbaq;
import com.google.android.gms.internal.ads.zziei;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class PayloadEncoder {
    public static MessageDigest digest;
    public static boolean started;
    public static final Object digestLock = new Object();
    public static final Object workerLock = new Object();
    public static final CountDownLatch digestReady = new CountDownLatch(1);

    /**
     * The started flag, checked under workerLock, means repeated or concurrent calls start at most
     * one thread.
     */
    public static void startWorker() {
        synchronized (workerLock) {
            if (!started) {
                started = true;
                Thread worker = new Thread(new SignalTask((byte) 6));
                worker.start();
            }
        }
    }

    public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
        // Holding digestLock for the whole call serializes hashing, so two callers never reset or
        // update the shared digest at once.
        synchronized (digestLock) {
            startWorker();
            MessageDigest local = null;
            // Waits up to two seconds for the worker to provide the digest.
            try {
                if (digestReady.await(2L, TimeUnit.SECONDS)) {
                    if (digest != null) {
                        local = digest;
                    }
                }
            } catch (InterruptedException e) {
            }

            // A timeout, an interrupt during the wait or a null digest all end here in
            // NoSuchAlgorithmException.
            if (local == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            } else {
                // reset clears state left by an earlier call before the new data is fed in.
                local.reset();
                local.update(data);
                return digest.digest();
            }
        }
    }

    public static byte[] encryptBlock(String key, byte[] data, boolean trimToSize) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        throw new UnsupportedOperationException("Google Mobile Ads SDK internals");
    }

    public static zzazs buildPayload(String key, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        throw new UnsupportedOperationException("Google Mobile Ads SDK internals");
    }
}
