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

/**
 * Builds ad signal payloads by splitting data into blocks, encrypting each into 256 bytes and
 * attaching a hash of the whole input.
 */
public abstract class PayloadEncoder {
    public static MessageDigest digest;
    public static boolean started;
    public static final Object digestLock = new Object();
    public static final Object workerLock = new Object();
    public static final CountDownLatch digestReady = new CountDownLatch(1);

    /**
     * Guarded by workerLock, so at most one worker thread is ever started per process, however
     * many callers race here.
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

    /**
     * Holding digestLock keeps reset, update and digest from interleaving between callers that
     * share the single digest.
     */
    public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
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

            // Throws if the latch is not released within two seconds, the digest is still null, or
            // the wait was interrupted.
            if (local == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            } else {
                local.reset();
                local.update(data);
                return digest.digest();
            }
        }
    }

    /**
     * Block size is 239 when trimToSize is set, otherwise 255. The buffer holds one length byte
     * plus the block, so 240 or 256 bytes.
     */
    public static byte[] encryptBlock(String key, byte[] data, boolean trimToSize) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        int dataSize = data.length;
        int blockSize = 239;
        if (true != trimToSize) {
            blockSize = 255;
        }

        // Oversized input is replaced by a placeholder message.
        if (dataSize > blockSize) {
            zzaya header = zzaza.G0();
            header.q(4096L);
            zzaza responseData = (zzaza) header.n();
            data = responseData.i();
        }

        byte[] cryptBlock = new byte[1 + blockSize];
        int realLength = data.length;
        // The first byte stores the real length as a byte, so a length of 255 is stored as -1.
        cryptBlock[0] = (byte) realLength;
        ByteBuffer cryptBlockBuffer;
        // Example: 100 bytes with trimToSize false gives [100, 100 data bytes, 155 random bytes],
        // 256 in all.
        if (realLength < blockSize) {
            int extra = blockSize - realLength;
            byte[] randomFill = new byte[extra];
            SecureRandom random = new SecureRandom();
            random.nextBytes(randomFill);
            cryptBlockBuffer = ByteBuffer.allocate(1 + blockSize);
            cryptBlockBuffer.put(cryptBlock[0]).put(data).put(randomFill);
            cryptBlock = cryptBlockBuffer.array();
        } else {
            cryptBlockBuffer = ByteBuffer.allocate(1 + blockSize);
            cryptBlockBuffer.put(cryptBlock[0]).put(data);
            cryptBlock = cryptBlockBuffer.array();
        }

        byte[] hash;
        // The 256-byte buffer must fit the hash plus 240 bytes, or put throws
        // BufferOverflowException.
        if (trimToSize) {
            hash = computeHash(cryptBlock);
            cryptBlockBuffer = ByteBuffer.allocate(256);
            cryptBlockBuffer.put(hash).put(cryptBlock);
            cryptBlock = cryptBlockBuffer.array();
        }

        hash = new byte[256];
        zzbaq zzbaqObj = new zzbaq();
        CipherRound[] rounds = zzbaqObj.K2;
        int c = 0;
        int roundCount = rounds.length;

        // Exactly the first 12 entries of rounds write the 256-byte output, so rounds must hold at
        // least 12.
        for (; c < 12; ++c) {
            rounds[c].apply(cryptBlock, hash);
        }

        // A null or empty key leaves the round output unkeyed. The 32 limit counts chars, and
        // UTF-8 may turn them into more bytes.
        if (key != null && key.length() > 0) {
            if (key.length() > 32) {
                key = key.substring(0, 32);
            }

            byte[] keyBytes = key.getBytes("UTF-8");
            zzazu keyCipher = new zzazu(keyBytes);
            int i = 0;
            int j = 0;

            // RC4-style keystream applied over the whole block.
            for (int n = 0; n < 256; ++n) {
                // Masking with 255 keeps every index in 0..255 even though byte values are signed.
                i = 1 + i & 255;
                byte temp = keyCipher.a[i];
                j = j + temp & 255;
                keyCipher.a[i] = keyCipher.a[j];
                keyCipher.a[j] = temp;
                byte nByte = hash[n];
                byte swap = (byte) (keyCipher.a[keyCipher.a[i] + temp & 255] ^ nByte);
                hash[n] = swap;
            }
        }

        return hash;
    }

    /**
     * Returns null for empty input. Otherwise it returns one encrypted 256-byte block per 255-byte
     * chunk, then the hash of the full data.
     */
    public static zzazs buildPayload(String key, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Vector blocks;
        int length = data.length;
        if (length > 0) {
            // Adding 254 rounds the division up. Example: 600 bytes gives 854 / 255 = 3 chunks of
            // 255, 255 and 90 bytes.
            length += 254;
            blocks = new Vector();
            for (int i = 0; i < length / 255; ++i) {
                int offset = i * 255;
                try {
                    int end = data.length;
                    if (end - offset > 255) {
                        end = offset + 255;
                    }
                    blocks.add(Arrays.copyOfRange(data, offset, end));
                } catch (IndexOutOfBoundsException e) {
                    blocks = null;
                    break;
                }
            }
        } else {
            blocks = null;
        }

        if (blocks != null && !blocks.isEmpty()) {
            zzazs payload = zzazt.E();
            int blockCount = blocks.size();

            int k;
            for (k = 0; k < blockCount; ++k) {
                byte[] blockBytes = (byte[]) blocks.get(k);
                byte[] encrypted = encryptBlock(key, blockBytes, false);
                ByteBlock blockData = zziei.z(0, 256, encrypted);
                payload.m();
                ((zzazt) payload.b).F(blockData);
            }

            byte[] hashArray = computeHash(data);
            ByteBlock hashData;
            ByteBlock emptyBlock;
            emptyBlock = zziei.b;
            hashData = zziei.z(0, hashArray.length, hashArray);
            payload.m();
            ((zzazt) payload.b).G(hashData);
            return payload;
        } else {
            return null;
        }
    }
}
