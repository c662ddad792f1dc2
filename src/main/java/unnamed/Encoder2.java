package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * One type for several small helpers, told apart by kind:
 * <ul>
 * <li>10: the fingerprint prompt before Android 9: a dialog with the title and one button (which
 * cancels) while the fingerprint manager listens ({@link #show});</li>
 * <li>14: moves files out of the vault on the vault's background thread ({@link #start},
 * {@link #execute}); {@link #cancel} stops it after the file in hand, and the unhide listener hears
 * of start, progress and the end;</li>
 * <li>7 and 18: a holder of the five values it was made with (url to consumer);</li>
 * <li>the request builder ({@code new Encoder2(false)}): url, method, body, headers and tags of a
 * request;</li>
 * <li>{@link #schedule}: hands an event to the data transport, which sends nothing from this app:
 * the callback hears at once that it was taken.</li>
 * </ul>
 */
public final class Encoder2 implements PromptDialog {
    public final byte kind;

    public Object url;
    public Object method;
    public Object body;
    public Object headers;
    public Object tags;
    public Object context;
    public Object consumer;
    public Object lock;
    public Object pending;
    /** Kind 14: the guard whose flag stops the move (a MultiAdapter). */
    public Object adapter;
    /** Kind 14: the task that moves the files. */
    public Object task;

    public Encoder2(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.url = first;
        this.method = second;
        this.body = third;
        this.headers = fourth;
        this.consumer = fifth;
    }

    /** A request builder; the flag is unused. */
    public Encoder2(boolean unused) {
        this.kind = 0;
        this.method = "GET";
    }

    public Encoder2(byte kind) {
        this.kind = kind;
    }

    public Encoder2(int kind) {
        this((byte) kind);
    }

    /** Kind 14: starts moving the files (FileEntry items) out of the vault and tells listener how it goes. */
    public void start(List files, UnhideListener listener) {
        listener.onStart();
        execute(files, listener);
    }

    /** Kind 14: moves the files (FileEntry items) out of the vault on the vault's thread. */
    public void execute(List files, Object listener) {
        MultiAdapter guard = new MultiAdapter("unhide");
        adapter = guard;
        ArrayList media = new ArrayList(files.size());
        for (Object item : files) {
            FileEntry entry = (FileEntry) item;
            MediaItem2 source = entry.media;
            // A file given a new folder (directory set) goes to its new path instead of its old one.
            if (entry.directory != null) {
                source.originalPath = entry.path;
            }
            media.add(new LockedMedia(source));
        }
        ConfigHolder2 progress = new ConfigHolder2();
        progress.callback = listener;
        VaultTaskRunnable move = new VaultTaskRunnable(progress, media, guard, null, (byte) 2);
        task = move;
        VaultFolders.executor.execute(move);
    }

    /** Kind 14: stops the move after the file in hand. Kind 10: stops the prompt. */
    @Override
    public void cancel() {
        if (kind == 10) {
            androidx.core.os.CancellationSignal signal = (androidx.core.os.CancellationSignal) task;
            if (signal != null) {
                signal.cancel();
                task = null;
            }
            AlertDialog dialog = (AlertDialog) consumer;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        MultiAdapter guard = (MultiAdapter) adapter;
        if (guard != null) {
            guard.finish();
        }
    }

    /** Kind 10: shows the prompt and listens for a finger; the results go to callback. */
    @Override
    public void show(Activity activity, DialogTexts texts, AuthenticationCallback callback) {
        androidx.core.os.CancellationSignal signal = new androidx.core.os.CancellationSignal();
        task = signal;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(texts.title)
                .setNegativeButton(texts.positiveText, (d, which) -> {
                    signal.cancel();
                    callback.onCancel();
                })
                .setCancelable(false)
                .create();
        consumer = dialog;
        dialog.show();
        FingerprintManagerCompat.from(activity).authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                dialog.dismiss();
                callback.onAuthenticationError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                dialog.dismiss();
                callback.onAuthenticationSucceeded((DialogContext) null);
            }
        }, null);
    }

    /** Takes an event for the data transport; nothing is sent, and the callback hears it was taken. */
    public void schedule(Object event, FailureListener callback) {
        if (callback != null) {
            callback.onFailure(null);
        }
    }
}
