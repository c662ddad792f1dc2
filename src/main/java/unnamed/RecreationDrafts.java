/*
 * Saves and restores UI drafts across activity recreation. The saved-instance Bundle holds only
 * three string keys per draft (current, previous, committed), while the draft data itself goes to
 * a single-thread background executor under a random UUID key. Per-owner state lives in a
 * WeakHashMap of draft-id maps. Restoring reads those keys back, covers Activities with a blocking
 * progress overlay and runs a BundleLoader off the main thread, or runs a fallback if the owner is
 * already destroyed. writeBundle and readBundle define the serialized draft format, and the last
 * helpers supply a no-backup directory and an AndroidKeyStore AES-GCM key.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.security.keystore.KeyGenParameterSpec;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import androidx.lifecycle.LifecycleOwner;

public abstract class RecreationDrafts {

    /**
     * Maps each LifecycleOwner, held weakly, to a Map of draft id to DraftState. Both levels are
     * created on first use by StateFactory.
     */
    public static final WeakHashMap stateByOwner;
    /**
     * Has one worker and room for eight queued tasks, so a further execute throws
     * RejectedExecutionException. Both callers catch it.
     */
    public static final ThreadPoolExecutor executor;
    public static final Handler mainHandler;

    public static void runOnLifecycleEnd(LifecycleOwner lifecycleOwner, Runnable runnable) {
        lifecycleOwner.getLifecycle().addObserver(new DraftLifecycleObserver(runnable, (byte) 1));
    }

    public static void runOrDefer(LifecycleOwner lifecycleOwner, BundleLoader loader, DeferredRunnable task) {
        // For a destroyed owner, the fallback runs at once on the calling thread and the loader
        // never runs.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            task.run();
            return;
        }
        BundleLoader taskWrapper = loader;

        try {
            executor.execute(taskWrapper);
        } catch (RejectedExecutionException rejected) {
            // queue is full: retry shortly on the main thread
            DeferredRunnable retryWrapper = new DeferredRunnable(lifecycleOwner, loader, task, (byte) 3);
            mainHandler.postDelayed(retryWrapper, 50L);
        }
    }

    public static void saveState(Bundle bundle, String key, DraftState layoutState) {
        // For key "form", this writes "form", "form_previous" and "form_committed".
        // restoreStateWithOperator reads the same three keys.
        bundle.putString(key, layoutState.current);
        bundle.putString(key.concat("_previous"), layoutState.previous);
        bundle.putString(key.concat("_committed"), layoutState.committed);
    }

    public static void saveStateToBundle(Context context, LifecycleOwner lifecycleOwner, Bundle bundle, String key, Bundle layoutBundle) {
        StateFactory factory = new StateFactory((byte) 0);
        Map states = (Map) stateByOwner.computeIfAbsent((Object) lifecycleOwner, factory);
        DraftState state = (DraftState) states.computeIfAbsent((Object) key, new StateFactory((byte) 1));
        // Once a draft has been restored for this owner, saves only rewrite the existing keys and
        // never start a new background write.
        if (state.restored) {
            saveState(bundle, key, state);
            return;
        }

        for (String inner : layoutBundle.keySet()) {
            Object value = layoutBundle.get(inner);
            // Only top-level values are checked. Any one collection, map or array with more than
            // 12000 elements skips the background write, but the old keys are still saved.
            if ((value instanceof Collection && ((Collection) value).size() > 12000)
                    || (value instanceof Map && ((Map) value).size() > 12000)
                    || (value != null && value.getClass().isArray() && Array.getLength(value) > 12000)) {
                saveState(bundle, key, state);
                return;
            }
        }

        // Each save gets a new random key. The bundle's mappings are copied so that later changes
        // to layoutBundle do not reach the queued task.
        String generatedKey = UUID.randomUUID().toString();
        Context appContext = context.getApplicationContext();
        Bundle layoutBundleCopy = new Bundle(layoutBundle);

        try {
            executor.execute(new TaskRunnable6(appContext, generatedKey, layoutBundleCopy, state, (byte) 13));
            // The keys rotate only after the executor accepts the task. For example, current "A"
            // becomes previous "A" with current set to the new key. If the task is rejected, all
            // keys stay unchanged.
            state.previous = state.current;
            state.current = generatedKey;
        } catch (RejectedExecutionException inner) {
            // executor rejected – ignore
        }

        // Always reached after a size check passes, so the bundle gets keys whether or not the
        // background write was queued.
        saveState(bundle, key, state);
    }

    public static void writeBundle(java.io.ObjectOutput output, Bundle bundle) throws IOException {
        // More than 64 entries writes nothing at all, not even the header.
        if (bundle.size() > 64) {
            AppLog.report("Too many draft fields");
        } else {
            // Layout: a constant header int, the entry count, then for each entry its UTF key, a
            // parcelable flag and the value. readBundle expects exactly this order.
            output.writeInt(1380209202);
            output.writeInt(bundle.size());
            Collection keys = bundle.keySet();

            for (Object outer : keys) {
                String value = (String) outer;
                output.writeUTF(value);
                Object value_converted = bundle.get(value);
                // Parcelables are flattened to a byte array through a Parcel. Other values go
                // straight to writeObject and must be serializable.
                if (value_converted instanceof Parcelable) {
                    Parcel parcel = Parcel.obtain();

                    try {
                        parcel.writeParcelable((Parcelable) value_converted, 0);
                        // Each flattened Parcelable is capped at 16384 bytes. The finally block
                        // recycles the parcel even when this throws.
                        if (parcel.dataSize() > 16384) {
                            throw new IOException("Layout state too large");
                        }

                        output.writeBoolean(true);
                        output.writeObject(parcel.marshall());
                    } finally {
                        parcel.recycle();
                    }
                } else {
                    output.writeBoolean(false);
                    output.writeObject(value_converted);
                }
            }
        }

    }

    public static Bundle readBundle(java.io.ObjectInput reader, ClassLoader loader) throws IOException, ClassNotFoundException {
        // A wrong header returns null instead of throwing.
        if (reader.readInt() != 1380209202) {
            AppLog.report("Invalid draft format");
            return null;
        }

        int size = reader.readInt();
        // Counts outside 0 to 64 are refused, matching the writer's limit.
        if (size >= 0 && size <= 64) {
            Bundle bundle = new Bundle();
            bundle.setClassLoader(loader);

            for (int i = 0; i < size; ++i) {
                String key = reader.readUTF();
                boolean isParcelable = reader.readBoolean();
                // The value is read before the flag is checked, so the stream stays aligned for
                // the next entry.
                Object value = reader.readObject();

                if (isParcelable) {
                    byte[] raw = (byte[]) value;
                    // Same 16384-byte cap as the writer.
                    if (raw.length > 16384) {
                        AppLog.report("Layout state too large");
                        return null;
                    }

                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(raw, 0, raw.length);
                        // unmarshall leaves the position at the end of the data, so it is rewound
                        // before reading.
                        parcel.setDataPosition(0);
                        Parcelable parcelable = parcel.readParcelable(loader);
                        bundle.putParcelable(key, parcelable);
                    } finally {
                        parcel.recycle();
                    }
                } else {
                    // A non-parcelable value that is not Serializable causes a ClassCastException.
                    Serializable serializable = (Serializable) value;
                    bundle.putSerializable(key, serializable);
                }
            }

            return bundle;
        } else {
            AppLog.report("Invalid field count");
            return null;
        }
    }

    public static void restoreState(Context context, LifecycleOwner lifecycleOwner, Bundle bundle, String draftId, ClassLoader layoutLoader, SaveStateCallback callback) {
        // The identity operator returns the loaded bundle unchanged.
        UnaryOperator identityOp = UnaryOperator.identity();
        restoreStateWithOperator(context, lifecycleOwner, bundle, draftId, layoutLoader, identityOp, callback);
    }

    public static void restoreStateWithOperator(Context context, LifecycleOwner lifecycleOwner, Bundle bundle, String draftId, ClassLoader layoutLoader, UnaryOperator bundleOperator, SaveStateCallback callback) {
        Map ownerStates = (Map) stateByOwner.computeIfAbsent((Object) lifecycleOwner, new StateFactory((byte) 0));
        DraftState state = (DraftState) ownerStates.computeIfAbsent((Object) draftId, new StateFactory((byte) 1));
        // A null bundle clears all three keys, so a fresh start reaches the null callback below.
        state.current = bundle != null ? bundle.getString(draftId) : null;
        state.previous = bundle != null ? bundle.getString(draftId.concat("_previous")) : null;
        state.committed = bundle != null ? bundle.getString(draftId.concat("_committed")) : null;
        // A previous key alone does not trigger a restore. In that case the callback receives null
        // synchronously.
        if (state.current == null && state.committed == null) {
            callback.onSaveState(null);
            return;
        }

        // Set before loading finishes, so a save during the load only rewrites keys and does not
        // queue a competing write.
        state.restored = true;
        Context appContext = context.getApplicationContext();
        // Key order is current, previous, committed, and any of them may be null.
        String[] keys = new String[]{state.current, state.previous, state.committed};
        FrameLayout loadingLayout = null;
        if (context instanceof Activity) {
            // block input with a progress overlay while the draft loads
            ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            loadingLayout = new FrameLayout(context);
            // The overlay fills the decor view (-1 is match_parent) and takes clicks and focus.
            // Its progress bar is wrap_content (-2) and centered (17 is Gravity.CENTER).
            loadingLayout.setClickable(true);
            loadingLayout.setFocusableInTouchMode(true);
            loadingLayout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(-2, -2, 17));
            decor.addView(loadingLayout, new ViewGroup.LayoutParams(-1, -1));
            // The listener is kept as the overlay's tag so that removeLayout can find and
            // unregister it.
            FocusListener listener = new FocusListener(loadingLayout, decor);
            loadingLayout.setTag(listener);
            decor.getViewTreeObserver().addOnGlobalFocusChangeListener(listener);
            loadingLayout.requestFocus();
        }

        // loadingLayout is null for non-Activity contexts, and removeLayout accepts null.
        CaptureTask task = new CaptureTask(state, loadingLayout, (byte) 0);
        DraftLifecycleObserver observer = new DraftLifecycleObserver(loadingLayout, (byte) 0);
        lifecycleOwner.getLifecycle().addObserver(observer);

        BundleLoader loader = new BundleLoader(keys, appContext, layoutLoader, bundleOperator, lifecycleOwner, observer, task, context, callback);

        // Type-4 fallback, used by runOrDefer when the owner is already destroyed.
        DeferredRunnable dTask = new DeferredRunnable(lifecycleOwner, observer, task, (byte) 4);
        runOrDefer(lifecycleOwner, loader, dTask);
    }

    public static File getDraftDirectory(Context context) {
        // Files under the no-backup directory are excluded from Android backup.
        File baseDir = new File(context.getNoBackupFilesDir(), "recreation_drafts");
        // Returns null when the directory is missing and cannot be created.
        if (!baseDir.exists() && !baseDir.mkdirs()) {
            AppLog.report("Draft directory unavailable");
            return null;
        }
        return baseDir;
    }

    public static SecretKey getDraftKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore has to be loaded with a null parameter before it can be queried.
        keyStore.load(null);
        if (keyStore.containsAlias("recreation_draft_v1")) {
            // An existing key under this alias is reused, so repeated calls return the same key.
            return (SecretKey) keyStore.getKey("recreation_draft_v1", null);
        }

        KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is ENCRYPT (1) combined with DECRYPT (2). The key is used with GCM and no
        // padding.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("recreation_draft_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
        keyGen.init(spec);
        return keyGen.generateKey();
    }

    public static void removeLayout(FrameLayout layout) {
        // A null or detached layout is left alone.
        if (layout != null && layout.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) layout.getParent();
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so
            // removal happens only while the observer is alive.
            if (parent.getViewTreeObserver().isAlive()) {
                ViewTreeObserver.OnGlobalFocusChangeListener listener = (ViewTreeObserver.OnGlobalFocusChangeListener) layout.getTag();
                parent.getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
            }

            parent.removeView(layout);
        }
    }

    static {
        // 1. main looper handler
        Looper mainLooper = Looper.getMainLooper();
        // Created before the executor, so the retry path in runOrDefer always has a handler.
        mainHandler = new Handler(mainLooper);

        // 2. create ThreadPoolExecutor (1, 1, 30s, queue(8))
        ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(8);
        java.util.concurrent.ThreadFactory threadFactory = java.util.concurrent.Executors.defaultThreadFactory();
        TimeUnit seconds = TimeUnit.SECONDS;
        executor = new ThreadPoolExecutor(1, 1, 30L, seconds, queue, threadFactory);

        // 3. create WeakHashMap for state tracking
        stateByOwner = new WeakHashMap();
    }
}
