/*
 * Tracks one of two kinds of state, picked by the constructor: audio output capabilities, where
 * updateCapabilities pushes a changed value to the playback output and may ask the player to
 * reselect tracks, or camera availability, where notifyResult stores the latest camera id list or
 * error under a lock and sends a snapshot to every listener on that listener's executor. The
 * untyped fields hold different types in each mode, and every method casts them to the types its
 * own constructor stored. So each method works only on an instance built by the matching
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import androidx.concurrent.futures.ResolvableFuture;

public final class AudioCapabilitiesReceiver {
    // Application context; the list-tracking variant uses it as its lock instead
    public final Object context;
    /**
     * Audio mode stores the AudioLoadCallback whose target output receives new capabilities.
     * Camera mode stores a CopyOnWriteArrayList of ListenerEntry, which notifyResult walks without
     * taking the lock.
     */
    public final Object listeners;
    /**
     * Audio mode keeps the last capabilities seen, so repeated equal updates are dropped. Camera
     * mode keeps the registered AvailabilityCallback, which unregister removes and clears.
     */
    public Object lastCapabilities;
    /**
     * Audio mode keeps the Handler. Camera mode keeps the current list of CameraIdentifier, which
     * notifyResult replaces.
     */
    public Object handler;
    /**
     * Audio mode keeps the device dispatcher, created only on API 23 and up. Camera mode keeps the
     * last error, or null after a successful result.
     */
    public Object receiver;
    /**
     * Audio mode keeps the broadcast receiver, created only on API 21 and up. Camera mode keeps
     * the CameraManagerCompat used by unregister.
     */
    public final Object observer;
    /**
     * Audio mode keeps the settings observer, or null. Camera mode keeps the Executor that
     * fetchCapabilities runs its work on.
     */
    public final Object settingsObserver;
    /**
     * updateCapabilities does nothing while this is false.
     */
    public boolean registered;

    public AudioCapabilitiesReceiver(Context context, AudioLoadCallback audioLoadCallback) {
        this.context = context.getApplicationContext();
        this.listeners = audioLoadCallback;
        Looper looper = Looper.myLooper();
        // Binds the handler to the calling thread's looper, or to the main looper when the calling
        // thread has none.
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper(), null);
        this.handler = handler;
        this.receiver = androidx.media3.common.util.Util.SDK_INT >= 23 ? new AudioDeviceDispatcher(this, (byte) 0) : null;
        this.observer = androidx.media3.common.util.Util.SDK_INT >= 21 ? new CapabilitiesBroadcastReceiver(this, (byte) 1) : null;
        AudioCapabilities defaultCapabilities = AudioCapabilities.DEFAULT;
        // The surround sound setting is watched only on API 17 and up, and only for the two
        // manufacturers matched by name. Otherwise the URI is null and no settings observer is
        // created.
        Uri uriFor = androidx.media3.common.util.Util.SDK_INT >= 17 && ("Amazon".equals(androidx.media3.common.util.Util.MANUFACTURER) || "Xiaomi".equals(androidx.media3.common.util.Util.MANUFACTURER)) ? Settings.Global.getUriFor("external_surround_sound_enabled") : null;
        this.settingsObserver = uriFor != null ? new SettingsContentObserver(this, handler, ((Context) this.context).getContentResolver(), uriFor, (byte) 0) : null;
    }

    public AudioCapabilitiesReceiver(List list, androidx.camera.camera2.internal.compat.CameraManagerCompat cameraManagerHolder, Executor executor) {
        this.context = new Object();
        this.listeners = new CopyOnWriteArrayList();
        this.receiver = null;
        this.registered = false;
        // These getClass calls throw NullPointerException when the list or the executor is null.
        // The loop below does the same for each id.
        list.getClass();
        executor.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String[] cameraIds = new String[1];
            (cameraIds[0] = (String) it.next()).getClass();
            // Each id becomes its own single-id CameraIdentifier, so ids "0" and "1" give two
            // identifiers in input order.
            arrayList.add(androidx.camera.core.CameraIdentifier.Companion.create(CollectionsUtils.arrayListOf(cameraIds), null));
        }
        this.handler = arrayList;
        this.observer = cameraManagerHolder;
        this.settingsObserver = executor;
    }

    /**
     * Exceptions from unregistering are swallowed, but the finally block still clears the field,
     * so a second call does nothing.
     */
    public void unregister() {
        AvailabilityCallback callback = (AvailabilityCallback) this.lastCapabilities;
        if (callback != null) {
            try {
                ((androidx.camera.camera2.internal.compat.CameraManagerCompat) this.observer).unregisterAvailabilityCallback(callback);
            } catch (Exception unused) {
            } finally {
                this.lastCapabilities = null;
            }
        }
    }

    /**
     * Under the lock, z records whether listeners must hear about this call. An error is not
     * delivered again when an error is already stored and the list is empty. A list is not
     * delivered when no error is stored and it equals the stored list: a stored [A] with a new [A]
     * is skipped, while a new [A, B] is sent.
     */
    public void notifyResult(ArrayList streams, AvailabilityError result) {
        List list = streams;
        List unmodifiableList;
        Throwable error;
        boolean z;
        synchronized (this.context) {
            z = true;
            if (result != null) {
                if ((Throwable) this.receiver != null && ((List) this.handler).isEmpty()) {
                    z = false;
                }
                this.receiver = result;
                // An error replaces the id list with the empty list, so listeners get the error
                // with no ids.
                list = Collections.EMPTY_LIST;
                this.handler = list;
            } else {
                streams.getClass();
                if ((Throwable) this.receiver == null && ((List) this.handler).equals(streams)) {
                    z = false;
                }
                this.receiver = null;
                this.handler = streams;
            }
            // The snapshot and the error are captured inside the lock, and delivery happens after
            // it is released.
            unmodifiableList = Collections.unmodifiableList(list);
            error = (Throwable) this.receiver;
        }
        if (z) {
            ((CopyOnWriteArrayList) this.listeners).size();
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
                entry.executor.execute(() -> entry.deliver(error, unmodifiableList));
            }
        }
    }

    public void updateCapabilities(AudioCapabilities capabilities) {
        if (this.registered) {
            AudioCapabilities previous = (AudioCapabilities) this.lastCapabilities;
            if (capabilities.equals(previous)) {
                return;
            }
            this.lastCapabilities = capabilities;
            AudioOutput output = (AudioOutput) ((AudioLoadCallback) this.listeners).target;
            // Must run on the output's playback looper, or checkState throws
            // IllegalStateException.
            com.google.common.base.Preconditions.checkState(output.playbackLooper == Looper.myLooper());
            // The output is updated only when it does not already report these capabilities.
            if (!capabilities.equals(output.getAudioCapabilities())) {
                output.audioCapabilities = capabilities;
                AudioOutputListener listener = output.listener;
                if (listener != null) {
                    BaseRenderer renderer = (AudioRenderer) listener.renderer;
                    TrackSelectionHelper selector;
                    synchronized (renderer.lock) {
                        selector = renderer.capabilitiesListener;
                    }
                    if (selector != null) {
                        boolean reselect;
                        synchronized (selector.lock) {
                            reselect = selector.parameters.reselectOnCapabilitiesChange;
                        }
                        // The renderer's listener and the selector's flag are each read under
                        // their own object's lock. The player is notified only when the selector
                        // asks to reselect on capability changes.
                        if (reselect) {
                            HostComponent player = selector.host;
                            if (player != null) {
                                // Posts an empty message with code 26 to the player's handler.
                                player.handler.sendEmptyMessage(26);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a future with its completer and schedules InitRunnable on the executor. If execute
     * throws, that exception fails the returned future instead of reaching the caller.
     */
    public com.google.common.util.concurrent.ListenableFuture fetchCapabilities() {
        CompleterFutureHolder completableFuture = new CompleterFutureHolder();
        completableFuture.future = ResolvableFuture.create();
        CompleterFuture safeFuture = new CompleterFuture(completableFuture);
        completableFuture.completer = safeFuture;
        completableFuture.tag = AudioCapabilitiesReceiver.class;
        try {
            ((Executor) this.settingsObserver).execute(new InitRunnable(this, completableFuture, (byte) 19));
            // The tag changes from the class to this description only after scheduling has
            // succeeded.
            completableFuture.tag = "FetchData for CameraAvailability";
        } catch (Exception e) {
            safeFuture.setException(e);
        }
        return safeFuture;
    }
}
