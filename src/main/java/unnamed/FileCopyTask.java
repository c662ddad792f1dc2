package unnamed;

import java.util.Set;
import java.util.function.BiConsumer;

/**
 * A protected-file transfer that runs in two requests answered through {@link MessageRouter}: a setup request
 * (pendingMeta, answered to {@link #completion}) and the data request (pendingFile) whose answer the
 * {@link #cryptoProcessor} turns into the file's bytes. States: 0 released, 1 failed, 2 setting up, 3 opened,
 * 4 done.
 */
public final class FileCopyTask {
    public int state = 2;
    public Object pendingMeta;
    public Object pendingFile;
    public final FileVaultCodec cryptoProcessor;
    public final CompletionHolder completion;
    public final SyncListenerSet syncState = new SyncListenerSet();
    /** The key of the transfer: the one the task registry matches messages against. */
    public byte[] keyBytes;
    /** The bytes the last finished transfer gave; null when the task keeps none. */
    public byte[] cachedBytes;
    /** Sends a request: the token the answer must carry, and whether it may be retried. */
    public final BiConsumer<Object, Boolean> requester;
    public Exception lastError;

    public FileCopyTask(FileVaultCodec cryptoProcessor, CompletionHolder completion, byte[] keyBytes,
                        BiConsumer<Object, Boolean> requester) {
        this.cryptoProcessor = cryptoProcessor;
        this.completion = completion;
        this.keyBytes = keyBytes;
        this.requester = requester;
    }

    /** Whether the task is open: waiting for its data or done. */
    public boolean isAttached() {
        return state == 3 || state == 4;
    }

    /** Whether the task can go on after its setup finished; it is then open. */
    public boolean isActive() {
        if (state == 0 || state == 1) {
            return false;
        }
        if (state == 2) {
            state = 3;
        }
        return true;
    }

    /** Sends the data request; allowRetry tells whether a failed request may be sent again. */
    public void start(boolean allowRetry) {
        if (!isAttached()) {
            return;
        }
        Object token = new Object();
        pendingFile = token;
        requester.accept(token, allowRetry);
    }

    /** Drops the answer tokens of a task that was released, so that late answers are ignored. */
    public void refresh() {
        if (state == 0) {
            pendingMeta = null;
            pendingFile = null;
        }
    }

    /** Records the error; an open task that is done stays done, any other one fails. */
    public void fail(Exception error, boolean fromData) {
        lastError = error;
        if (fromData && state == 4) {
            return;
        }
        state = 1;
        Set listeners;
        synchronized (syncState.lock) {
            listeners = syncState.listeners;
        }
        for (Object listener : listeners) {
            if (listener instanceof ErrorListener) {
                ((ErrorListener) listener).onError(error);
            }
        }
    }

    /** A listener of the task that also wants to hear of its failure. */
    public interface ErrorListener {
        void onError(Exception error);
    }
}
