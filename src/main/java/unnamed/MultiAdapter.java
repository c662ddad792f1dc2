/*
 * Bundles many unrelated callback and helper roles into one class, where the constructor that runs
 * picks the role by setting `kind` and filling the two untyped slots `primary` and `secondary`.
 * Each method casts those slots to the types its role expects, so a method only works on an
 * instance built by the matching constructor. The roles include: ad mediation event relays that
 * forward to the engine's current native ad, CameraX image-reader wrapping, media source event
 * remapping, MPEG-TS program table parsing, work-token bookkeeping under a lock, a per-thread
 * value table, rollout state building, a settings cache step, and a vault unhide result handler.
 * Shared state stays inside each instance's two slots, and some roles also mutate objects that
 * were passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.dialog.FaceIdCloseDialog;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiAdapter implements MediaEventListener, WindowInsetsListener3, StackTraceTrimmer, NativeAdEventListener, ImageReaderHandle, PAGBannerAdInteractionListener, FutureResultCallback, BitmapCallback, ChunkWriter, SectionReader, ValueProvider, SuccessContinuation, DialogActionListener, OperationCallback, Resettable,
        applock.lockapps.fingerprint.password.locker.dialog.FaceIdCloseDialog.Listener {
    /**
     * Role selector set once by each constructor; `toString` and `get` branch on it, and every
     * other method assumes the role by how it casts the slots.
     */
    public final byte kind;
    /**
     * First per-role slot. Its type depends on `kind`, for example an image reader, a mediation
     * listener, a lock object, a thread-table reference or a byte buffer.
     */
    public Object primary;
    /**
     * Second per-role slot. It is not final: `wrapImage` clears it after one use, and the
     * permission dialog constructor assigns it only after building the dialog.
     */
    public Object secondary;

    /**
     * General constructor used by most roles. The arguments arrive as secondary first and primary
     * second, which is the reverse of the field order, so callers must pass them in that order.
     */
    public MultiAdapter(Object secondary, Object primary, byte kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 27 keeps only the first holder and the context. `otherHolder` and `factory` are
     * accepted but not stored.
     */
    public MultiAdapter(ConfigHolder holder, ConfigHolder otherHolder, ConfigFactory factory, Context context) {
        this.kind = 27;
        this.secondary = holder;
        this.primary = context;
    }

    /**
     * Same as the general constructor but with primary first. The boolean only selects this
     * overload and is not stored.
     */
    public MultiAdapter(byte kind, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds the roles that create their own state. Any `kind` without a case here leaves both
     * slots null.
     */
    public MultiAdapter(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                // Kind 16: the per-thread table starts empty and is replaced copy-on-write by
                // `set`. `secondary` is a private lock object that serializes writers, while `get`
                // reads the reference without taking it.
                this.primary = new AtomicReference(ThreadValueTable.EMPTY);
                this.secondary = new Object();
                break;
            case 17:
                this.primary = new Object();
                // Kind 17: `primary` is the lock object and `secondary` maps each GenerationalId
                // to its StopToken in insertion order. Every token method below synchronizes on
                // `primary` before it touches the map.
                this.secondary = new LinkedHashMap<>();
                break;
            case 18:
                // Kind 18 stores the device quirk entries that CameraX reports for these two quirk
                // classes. A device that lacks a quirk gives no instance for it.
                ImageCaptureFailedForSpecificCombinationQuirk captureQuirk = (ImageCaptureFailedForSpecificCombinationQuirk) androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                PreviewGreenTintQuirk greenTintQuirk = (PreviewGreenTintQuirk) androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(PreviewGreenTintQuirk.class);
                this.primary = captureQuirk;
                this.secondary = greenTintQuirk;
                break;
            case 21:
                // Kind 21 pairs a composite callback object with a fresh callback state holder.
                this.primary = new CompositeCallbacks((byte)26);
                this.secondary = new CallbackState();
                break;
        }
    }

    /**
     * Kind 1: `trim` consults the supplied trimmer array first and uses the frame-count trimmer in
     * `secondary` as a last resort.
     */
    public MultiAdapter(StackTraceTrimmer[] trimmers) {
        this.kind = 1;
        this.primary = trimmers;
        this.secondary = new FrameCountTrimmer((byte)22);
    }

    public MultiAdapter(List list) {
        this.kind = 14;
        this.primary = list;
        // Kind 14: one output slot per caption format, so `createTracks` fills slot i from the
        // format at list index i. The list size fixes the array length up front.
        this.secondary = new SampleTrackOutput[list.size()];
    }

    public MultiAdapter(ReportSink sink) {
        this.kind = 28;
        // Kind 28 keeps only the sink. `primary` stays null.
        this.secondary = sink;
    }

    public MultiAdapter(ImageReaderWrapper reader) {
        this.kind = 4;
        // Kind 4: `secondary` starts null, so frames get empty tags in `wrapImage` until a tag
        // source is placed there.
        this.primary = reader;
    }

    public MultiAdapter(TransportStreamReader streamReader) {
        this.kind = 20;
        this.secondary = streamReader;
        // Kind 20: a 4-byte scratch buffer that `consume` refills for each program association
        // table entry before reading its bit fields.
        this.primary = new BitReader(new byte[4], 4, (byte)2);
    }

    public MultiAdapter(String taskName) {
        this.kind = 22;
        // Kind 22: the done flag flips once in `finish`, which makes repeated cancel or release
        // calls harmless.
        this.secondary = new AtomicBoolean(false);
        this.primary = taskName;
        "guard: create task=".concat(taskName);
        DebugLog.trace();
    }

    public MultiAdapter(Context context, PinStyle style) {
        this.kind = 8;
        // Twelve default keypad labels in grid order. They are used only when the style has no
        // keys of its own.
        String[] defaultKeys = new String[]{"1", "2", "3", "4", "5", "6", "7",
                "8", "9", "null", "0", "del"};
        this.primary = context;
        this.secondary = style;
        String[] keys = style.keys;
        // Fall back to the default keypad layout when none is configured
        if (keys == null || keys.length <= 0) {
            // This writes into the caller's PinStyle object, so the default keys stay visible to
            // anyone else who holds that style.
            style.keys = defaultKeys;
        }
    }

    /**
     * Kind 26: inflates, styles and shows the write-permission dialog straight from the
     * constructor. `primary` keeps the callback for the button relay.
     */
    public MultiAdapter(Activity activity, boolean otg, PermissionCallback callback) {
        this.kind = 26;
        this.primary = callback;
        int layoutId = R.layout.dialog_write_permission;
        // The OTG flag swaps in a different layout, and further down it decides which
        // illustrations are loaded.
        if (otg) {
            layoutId = R.layout.dialog_write_permission_otg;
        }

        View inflate = activity.getLayoutInflater().inflate(layoutId, (ViewGroup)null);
        com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(activity);
        requests.getClass();
        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions options = com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade();
        ImageView image = (ImageView)inflate.findViewById(R.id.write_permissions_dialog_image);
        ImageView sdImage = (ImageView)inflate.findViewById(R.id.write_permissions_dialog_image_sd);
        ImageView otgImage = (ImageView)inflate.findViewById(R.id.write_permissions_dialog_otg_image);
        // In OTG mode only the OTG illustration is loaded. Otherwise both the internal and SD
        // illustrations are loaded, each with a cross-fade.
        if (otg) {
            requests.load(R.drawable.img_write_storage_otg).transition(options).into(otgImage);
        } else {
            requests.load(R.drawable.img_write_storage).transition(options).into(image);
            requests.load(R.drawable.img_write_storage_sd).transition(options).into(sdImage);
        }

        // The positive button click goes back to this instance through ButtonClickRelay role 2.
        // The dismiss listener is attached before `create`, so the built dialog already has it.
        DialogBuilder builder = (new DialogBuilder(activity)).setPositiveButton(2131886117, new ButtonClickRelay(this, (byte) 2));
        DialogListeners listeners = new DialogListeners((byte) 1);
        builder.params.dismissListener = listeners;
        AppDialog dialog = builder.create();
        dialog.getClass();
        DialogController f = dialog.controller;
        // Styling and showing are skipped while the activity is finishing or destroyed, but the
        // unshown dialog is still stored in `secondary` at the end.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // A ViewGroup root is tinted as a whole. A lone MyTextView root gets the text and link
            // colors from the "Prefs" preferences, each falling back to a resource color when
            // unset.
            if (inflate instanceof ViewGroup) {
                ThemeHelper.tintViews(activity, (ViewGroup)inflate, 0, 0);
            } else if (inflate instanceof MyTextView) {
                TextView textView = (MyTextView)inflate;
                int textColor = activity.getSharedPreferences("Prefs", 0).getInt("text_color", activity.getResources().getColor(R.color.default_text_color));
                // In monochrome mode the link color is -1, which is opaque white as an ARGB int,
                // instead of the saved primary color.
                int linkColor = ThemeHelper.isMonochrome(activity) ? -1 : activity.getSharedPreferences("Prefs", 0).getInt("primary_color_2", activity.getResources().getColor(R.color.color_primary));
                activity.getSharedPreferences("Prefs", 0).getInt("background_color", activity.getResources().getColor(R.color.default_background_color));
                textView.setTextColor(textColor);
                textView.setLinkTextColor(linkColor);
            }

            TextView titleView = (TextView)activity.getLayoutInflater().inflate(R.layout.dialog_title, (ViewGroup)null);
            titleView.getClass();
            TextView titleText = (TextView)titleView.findViewById(R.id.dialog_title_textview);
            titleText.setText(2131886378);
            titleText.setTextColor(activity.getSharedPreferences("Prefs", 0).getInt("text_color", activity.getResources().getColor(R.color.default_text_color)));
            // The custom view and the title view are set on the controller before `show`, so they
            // take effect when the dialog lays itself out.
            f.view = inflate;
            f.viewSpacingSpecified = false;
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before `show`, and it
            // leaves only the custom title view.
            dialog.requestWindowFeature(1);
            f.customTitleView = titleView;
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // The button lookups come after `show`, because an alert-style dialog creates its
            // buttons only once it is shown. All three button slots get the saved text color.
            dialog.getButton(-1).setTextColor(activity.getSharedPreferences("Prefs", 0).getInt("text_color", activity.getResources().getColor(R.color.default_text_color)));
            dialog.getButton(-2).setTextColor(activity.getSharedPreferences("Prefs", 0).getInt("text_color", activity.getResources().getColor(R.color.default_text_color)));
            dialog.getButton(-3).setTextColor(activity.getSharedPreferences("Prefs", 0).getInt("text_color", activity.getResources().getColor(R.color.default_text_color)));
            Resources resources = activity.getResources();
            resources.getClass();
            int backgroundColor = activity.getSharedPreferences("Prefs", 0).getInt("background_color", activity.getResources().getColor(R.color.default_background_color));
            Drawable background = resources.getDrawable(R.drawable.dialog_bg);
            // `mutate` gives this dialog its own copy of the background drawable, so the SRC_IN
            // color filter and the alpha do not change other users of dialog_bg. SRC_IN keeps the
            // drawable's shape and replaces its color.
            Drawable mutated = background.mutate();
            mutated.getClass();
            mutated.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
            background.mutate().setAlpha(255);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(background);
            }

            // The refresh runs once now and is also registered with the dialog, so it can run
            // again later.
            DialogRefresh refresh = new DialogRefresh(dialog, (byte) 2);
            refresh.run();
            UiUtils.registerRefresh(dialog, refresh);
        }

        this.secondary = dialog;
    }

    /**
     * Face-ID close dialog confirm: dismisses the dialog, turns Face ID off in the settings
     * activity, then logs one event and a second event whose second parameter is the device model
     * joined to the OS release.
     */
    @Override
    public void onConfirmClick() {
        ((FaceIdCloseDialog)this.primary).dismiss();
        PasswordSettingsActivity activity = (PasswordSettingsActivity)this.secondary;
        String tag = PasswordSettingsActivity.TAG;
        activity.setFaceIdEnabled(false);
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        String eventName = StringUtils.decodeString("", "");
        String[] params = new String[2];
        params[0] = StringUtils.decodeString("", "");
        DeviceInfo.load();
        params[1] = DeviceInfo.getModel() + StringUtils.decodeString("", "") + Build.VERSION.RELEASE;
        Analytics.logEvent(eventName, params);
    }

    /**
     * Kind 4 image reader methods delegate straight to the wrapped reader in `primary`, except
     * that the acquire methods route the image through `wrapImage`.
     */
    @Override
    public int getFormat() {
        return ((ImageReaderWrapper)this.primary).getFormat();
    }

    @Override
    public ImageProxy acquireLatestImage2() {
        // A null image from the reader comes back as null, because `wrapImage` passes null
        // through.
        return this.wrapImage(((ImageReaderWrapper)this.primary).acquireLatestImage2());
    }

    /**
     * Native ad shown. The event is relayed, with a "show" stat, only when this adapter is still
     * the engine's current adapter, so late events from a replaced adapter are dropped.
     */
    @Override
    public void onShow(TargetNativeAd ad) {
        LockServiceController.logMessage("MyTargetNativeAdAdapter: Ad shown");
        MediationListener listener = (MediationListener)this.primary;
        NativeAdapter adapter = (NativeAdapter)this.secondary;
        NativeMediationEngine engine = (NativeMediationEngine)listener.engine;
        if (engine.currentAdapter == adapter) {
            Preconditions4.sendEvent(((NetworkConfig)listener.network).stats, "show", 1, null);
            TargetNativeAd nativeAd = engine.nativeAd;
            NativeAdEventListener adListener = nativeAd.listener;
            if (adListener != null) {
                adListener.onShow(nativeAd);
            }

        }
    }

    /**
     * On a failed image load the ImageView is hidden (8 is View.GONE) while holding the load
     * task's lock, the same lock `onBitmapLoaded` uses.
     */
    public void onLoadFailed() {
        Object lock = ((ImageLoadTask)this.primary).lock;
        ImageView imageView = (ImageView)this.secondary;
        synchronized (lock) {
            imageView.setVisibility(8);
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // This role does not support insets handling, and every call throws.
        throw new UnsupportedOperationException("BottomSheetBehavior internals");
    }

    /** Kind 22: the guarded task stopped at done of total because it was cancelled. */
    public void onCancelled(int done, int total) {
        DebugLog.log("guard", "cancelled task=" + this.primary + " at " + done + "/" + total);
    }

    /** Kind 22: asks the guarded task to stop. */
    public void cancel() {
        // Cancel and release both end in `finish`, so they share its run-once behavior.
        finish();
    }

    /** Kind 22: the owner goes away; the guarded task stops. */
    public void release() {
        finish();
    }

    public void finish() {
        AtomicBoolean done = (AtomicBoolean)this.secondary;
        // `compareAndSet` lets only the first caller flip the flag and trace. Later calls do
        // nothing.
        if (done.compareAndSet(false, true)) {
            DebugLog.trace();
        }
    }

    /**
     * Asks the engine's current native ad's close listener, not the `ad` argument's. Nothing
     * happens when that listener is unset.
     */
    public void onCloseManually(TargetNativeAd ad) {
        LockServiceController.logMessage("MyTargetNativeAdAdapter: the ad [" + ad + "] should close manually");
        TargetNativeAd nativeAd = ((NativeMediationEngine)((MediationListener)this.primary).engine).nativeAd;
        MultiAdapter closeListener = nativeAd.closeListener;
        if (closeListener == null) {
            return;
        }
        closeListener.onCloseManually(nativeAd);
    }

    /**
     * For target value 2, a cancellation is logged at level 3. Any other failure, or a different
     * target, is logged at level 5 after the targets are described.
     */
    @Override
    public void onFailure(Throwable throwable) {
        int targets = ((EventValue)this.primary).targets;
        if (targets == 2 && throwable instanceof CancellationException) {
            CameraLog.log(3, "SurfaceProcessorNode");
        } else {
            TargetNames.describe(targets);
            CameraLog.log(5, "SurfaceProcessorNode");
        }
    }

    /**
     * A read-only membership check under the same lock as the other token methods.
     */
    public boolean contains(GenerationalId id) {
        synchronized (this.primary) {
            LinkedHashMap tokens = (LinkedHashMap)this.secondary;
            boolean found = tokens.containsKey(id);
            return found;
        }
    }

    // Wraps the frame with the pending capture tag, which is used only once
    public SettableImage wrapImage(ImageProxy frame) {
        if (frame == null) {
            return null;
        } else {
            FrameTags tags;
            // With no tag source, the frame gets the shared empty tag set.
            if ((CaptureTagSource)this.secondary == null) {
                tags = FrameTags.EMPTY;
            } else {
                // Only the first value in the source's list is used, so an empty `tagValues` list
                // makes `get(0)` throw before any tags are built.
                Pair tag = new Pair(((CaptureTagSource)this.secondary).tagKey, ((CaptureTagSource)this.secondary).tagValues.get(0));
                tags = FrameTags.EMPTY;
                ArrayMap values = new ArrayMap();
                values.put((String)tag.first, tag.second);
                tags = new FrameTags(values);
            }

            // The source is cleared after one frame, so every later frame through this wrapper
            // gets empty tags.
            this.secondary = null;
            // The wrapped image reports the frame's own width and height and copies its timestamp
            // into the new image info.
            return new SettableImage(frame, new Size(frame.getWidth(), frame.getHeight()), new ImageInfoHolder(tags, frame.getImageInfo().getTimestamp(), 0));
        }
    }

    /**
     * Builds a key background. A non-zero `endColor` makes a two-stop gradient, and zero means a
     * solid fill, for example (c, 0) gives a plain c fill.
     */
    public GradientDrawable createBackground(int color, int endColor) {
        GradientDrawable drawable = new GradientDrawable();
        if (endColor != 0) {
            int[] colors = new int[]{color, endColor};
            drawable.setColors(colors);
        } else {
            drawable.setColor(color);
        }

        // Shape 1 in the style maps to GradientDrawable.OVAL (1). Every other value maps to
        // RECTANGLE (0).
        if (((PinStyle)this.secondary).shape == 1) {
            drawable.setShape(1);
            return drawable;
        } else {
            drawable.setShape(0);
            return drawable;
        }
    }

    /**
     * For each caption format it takes a new track id, creates a track of type 3, checks the MIME
     * type, and writes a trimmed copy of the format to that track before storing it in the slot
     * with the same index.
     */
    public void createTracks(TrackOutputProvider output, TrackIds ids) {
        SampleTrackOutput[] outputs = (SampleTrackOutput[])this.secondary;

        for(int index = 0; index < outputs.length; ++index) {
            ids.nextId();
            ids.ensureInitialized();
            SampleTrackOutput track = output.track(ids.trackId, 3);
            Entry2 format = (Entry2)((List)this.primary).get(index);
            String mimeType = format.sampleMimeType;
            boolean valid;
            // Only the two CEA-608 and CEA-708 MIME types count as valid. A null MIME type is
            // invalid.
            if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
                valid = false;
            } else {
                valid = true;
            }

            // The message is built on every pass but reported only when the type is invalid.
            StringBuilder message = new StringBuilder();
            message.append("Invalid closed caption MIME type provided: ");
            message.append(mimeType);
            if (!valid) {
                Logger3.illegalArgument(message.toString());
            }
            String originalId = format.id;
            String id = originalId;
            // A format without an id takes the track id's format id string instead.
            if (originalId == null) {
                ids.ensureInitialized();
                id = ids.formatId;
            }

            // The copied format carries only id, MIME type, selection flags, language,
            // accessibility channel and initialization data. All other fields of the source format
            // are dropped.
            EntryBuilder builder = new EntryBuilder();
            builder.id = id;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            track.format(new Entry2(builder));
            outputs[index] = track;
        }

    }

    @Override
    public void reset() {
    }

    /**
     * Looks up the ReportPayload encoder in the `primary` map. If none is registered it throws
     * EncodingException before anything is written to the stream.
     */
    public void encode(ReportPayload payload, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap)this.primary;
        ProtoWriter writer = new ProtoWriter(stream, encoders, (HashMap)this.secondary);
        ObjectEncoder encoder = (ObjectEncoder)encoders.get(ReportPayload.class);
        if (encoder == null) {
            throw new com.google.firebase.encoders.EncodingException("No encoder for " + String.valueOf(ReportPayload.class));
        }
        encoder.encode(payload, writer);
    }

    /**
     * Turns each rollout in the snapshot's metadata into one assignment. Each assignment's value
     * is taken from the active config, then the default config, then the empty string, and is
     * stamped with the snapshot's template version.
     */
    public RolloutsSnapshot toRolloutsState(ConfigSnapshot snapshot) throws RemoteConfigError {
        JSONArray metadata = snapshot.rolloutsMetadata;
        long templateVersion = snapshot.templateVersion;
        HashSet rollouts = new HashSet();

        for(int index = 0; index < metadata.length(); ++index) {
            try {
                JSONObject rollout = metadata.getJSONObject(index);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                // A rollout with several affected keys is still accepted, but only its first key
                // is used below.
                if (keys.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, keys);
                }

                // With an empty key array, `optString` yields "" and that becomes the parameter
                // key.
                String parameterKey = keys.optString(0, "");
                ConfigSnapshot active = ((ConfigCache)this.primary).getSnapshot();
                String fallback = null;
                String value;
                // A missing active snapshot and a key missing from it (`getString` throws
                // JSONException) both leave the value null, which triggers the default lookup.
                if (active != null) {
                    try {
                        value = active.configs.getString(parameterKey);
                    } catch (JSONException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }

                // Use the default value when the active config lacks the key
                if (value == null) {
                    ConfigSnapshot defaults = ((ConfigCache)this.secondary).getSnapshot();
                    if (defaults != null) {
                        try {
                            fallback = defaults.configs.getString(parameterKey);
                        } catch (JSONException e) {
                        }
                    }

                    // Example: the key is absent in active and has "7" in defaults, so the value
                    // is "7". If it is absent in both, the value is "".
                    if (fallback != null) {
                        value = fallback;
                    } else {
                        value = "";
                    }
                }

                int formatVersion = RolloutAssignment.FORMAT_VERSION;
                RolloutBuilder builder = new RolloutBuilder();
                // These null checks reject missing ids. A missing "variantId" already throws
                // JSONException inside `getString`, and that is wrapped as a RemoteConfigError
                // below.
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = value;
                builder.templateVersion = templateVersion;
                // Marks the template version as set in the builder's flag bits, as the build step
                // expects.
                builder.setFlags |= 1;
                // A HashSet holds the results, so equal assignments collapse into one.
                rollouts.add(builder.build());
            } catch (JSONException e) {
                throw new RemoteConfigError("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }

        return new RolloutsSnapshot(rollouts);
    }

    // Maps a child period id to the id used by the composite source
    public Pair resolveEventTarget(int windowIndex, MediaPeriodKey periodId) {
        ChildSourceHolder holder = (ChildSourceHolder)this.primary;
        MediaPeriodKey mapped = null;
        // A null period id skips the lookup, and the window is still offset. Example: window 2
        // with offset 5 gives (7, null).
        if (periodId != null) {
            int index = 0;

            while(true) {
                if (index >= holder.periodIds.size()) {
                    mapped = null;
                    break;
                }

                // Periods are matched on window sequence number. The match is re-keyed with a pair
                // of (holder uid, child period uid) so that the composite source can tell its
                // children's periods apart.
                if (((MediaPeriodKey)holder.periodIds.get(index)).windowSequenceNumber == periodId.windowSequenceNumber) {
                    Object periodUid = periodId.periodUid;
                    Object uid = holder.uid;
                    int unsetIndex = ConcatenatingSource.UNSET_INDEX;
                    mapped = periodId.copyWithPeriodUid(Pair.create(uid, periodUid));
                    break;
                }

                ++index;
            }

            if (mapped == null) {
                // A period the holder does not know returns null, and every caller then drops the
                // event.
                return null;
            }
        }

        return Pair.create(windowIndex + holder.windowOffset, mapped);
    }

    /**
     * Logs how far a cancelled task got. Example: processed 4 of total 10 logs skipped=6.
     */
    public void logCancelBreak(int processed, int total) {
        String taskName = (String)this.primary;
        int skipped = total - processed;
        StringBuilder message = new StringBuilder("guard: cancel_break task=");
        message.append(taskName);
        message.append(" processed=");
        message.append(processed);
        message.append(" total=");
        message.append(total);
        message.append(" skipped=");
        message.append(skipped);
        DebugLog.log("VAULT_FIX", message.toString());
    }

    /**
     * The AdChoices icon result is logged and relayed only when this adapter is current and the ad
     * has an AdChoices listener.
     */
    public void onAdChoicesIconLoad(boolean loaded) {
        LockServiceController.logMessage("MyTargetNativeAdAdapter: AdChoices icon downloading successfully");
        MediationListener listener = (MediationListener)this.primary;
        NativeAdapter adapter = (NativeAdapter)this.secondary;
        NativeMediationEngine engine = (NativeMediationEngine)listener.engine;
        MediationAdapter current = engine.currentAdapter;
        TargetNativeAd nativeAd = engine.nativeAd;
        if (current == adapter) {
            MultiAdapter adChoicesListener = nativeAd.adChoicesListener;
            if (adChoicesListener != null) {
                String networkName = ((NetworkConfig)listener.network).name;
                StringBuilder message;
                if (loaded) {
                    message = new StringBuilder();
                    message.append("MediationNativeAdEngine: AdChoices icon from");
                    message.append(networkName);
                    message.append(" ad network loaded successfully");
                    LockServiceController.logMessage(message.toString());
                } else {
                    message = new StringBuilder();
                    message.append("MediationNativeAdEngine: AdChoices icon from");
                    message.append(networkName);
                    message.append(" hasn't loaded");
                    LockServiceController.logMessage(message.toString());
                }

                adChoicesListener.onAdChoicesIconLoad(loaded);
            }
        }
    }

    /**
     * Mirrors `onCloseManually` for automatic close, forwarding to the engine's current ad's close
     * listener if one exists.
     */
    public void onCloseAutomatically(TargetNativeAd ad) {
        LockServiceController.logMessage("MyTargetNativeAdAdapter: the ad [" + ad + "] should close automatically");
        TargetNativeAd nativeAd = ((NativeMediationEngine)((MediationListener)this.primary).engine).nativeAd;
        MultiAdapter closeListener = nativeAd.closeListener;
        if (closeListener == null) {
            return;
        }
        closeListener.onCloseAutomatically(nativeAd);
    }

    /**
     * No-fill from an interstitial adapter. It is ignored unless this adapter is current, and
     * otherwise reported to the engine as a failed result for this network.
     */
    public void onNoData(AdFailure error, InterstitialAdapter adapter) {
        NetworkConfig network = (NetworkConfig)this.primary;
        MediationEngine engine = (MediationEngine)this.secondary;
        if (engine.currentAdapter != adapter) {
            return;
        }  else {
            StringBuilder message = new StringBuilder();
            message.append("MediationInterstitialAdEngine$AdapterListener: No data from ");
            message.append(network.name);
            message.append(" ad network - ");
            message.append(error);
            LockServiceController.logMessage(message.toString());
            engine.onAdapterResult(network, false);
        }
    }

    /**
     * Removes and returns the token for the id under the lock, or null when it has none.
     */
    public StopToken remove(GenerationalId id) {
        synchronized (this.primary) {
            LinkedHashMap tokens = (LinkedHashMap)this.secondary;
            StopToken token = (StopToken)tokens.remove(id);
            return token;
        }
    }

    public List removeAll(String workSpecId) {
        // `getClass` throws NullPointerException for a null id before the lock is taken.
        workSpecId.getClass();
        synchronized (this.primary) {
            LinkedHashMap tokens = (LinkedHashMap)this.secondary;
            LinkedHashMap matches = new LinkedHashMap();
            // Matches are first copied out, because removing from `tokens` while iterating its
            // entry set would throw ConcurrentModificationException. The returned list keeps the
            // tokens in insertion order.
            for (Map.Entry entry : (Set<Map.Entry>)tokens.entrySet()) {
                if (Checks.areEqual(((GenerationalId)entry.getKey()).workSpecId, workSpecId)) {
                    matches.put(entry.getKey(), entry.getValue());
                }
            }

            Iterator iterator = matches.keySet().iterator();

            while(iterator.hasNext()) {
                ((LinkedHashMap)this.secondary).remove((GenerationalId)iterator.next());
            }

            List removed = new java.util.ArrayList(matches.values());
            return removed;
        }
    }

    /**
     * Stores a value for the calling thread. An existing slot is overwritten in place, and a new
     * thread gets a new table from `with` that replaces the old one. Holding the `secondary` lock
     * keeps two writers from losing each other's entries.
     */
    public void set(Object value) {
        long threadId = Thread.currentThread().getId();
        synchronized (this.secondary) {
            AtomicReference reference = (AtomicReference)this.primary;
            ThreadValueTable table = (ThreadValueTable)reference.get();
            int index = table.indexOf(threadId);
            if (index >= 0) {
                table.values[index] = value;
                return;
            }
            reference.set(table.with(threadId, value));
        }
    }

    /**
     * With no close listener on the current ad, the answer defaults to true.
     */
    public boolean shouldCloseAutomatically() {
        LockServiceController.logMessage("MyTargetNativeAdAdapter: call 'shouldCloseAutomatically' for the ad");
        MultiAdapter closeListener = ((NativeMediationEngine)((MediationListener)this.primary).engine).nativeAd.closeListener;
        boolean result;
        if (closeListener == null) {
            result = true;
        } else {
            result = closeListener.shouldCloseAutomatically();
        }

        return result;
    }

    /**
     * Get-or-create under the lock: the same id always yields the same token until `remove` or
     * `removeAll` drops it.
     */
    public StopToken tokenFor(GenerationalId id) {
        synchronized (this.primary) {
            LinkedHashMap tokens = (LinkedHashMap)this.secondary;
            Object existing = tokens.get(id);
            Object token = existing;
            if (existing == null) {
                token = new StopToken(id);
                tokens.put(id, token);
            }

            return (StopToken)token;
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodKey periodId, LoadData loadData) {
        Pair target = this.resolveEventTarget(windowIndex, periodId);
        // Data events are forwarded only for periods that `resolveEventTarget` maps. They are
        // posted to the composite source's handler as MediaDataEvent role 1, while format changes
        // use role 0.
        if (target != null) {
            ((EventHandler)((CompositeSource)this.secondary).handler).post(new MediaDataEvent(this, target, loadData, (byte) 1));
        }

    }

    public void dispatchUpdate(StateUpdate update) {
        Handler handler = (Handler)this.primary;
        // A null handler means no one is listening, and the update is dropped.
        if (handler != null) {
            handler.post(new UpdateTask(this, update, (byte)18));
        }
    }

    @Override
    public ImageProxy acquireNextImage2() {
        return this.wrapImage(((ImageReaderWrapper)this.primary).acquireNextImage2());
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodId, LoadData loadData) {
        // Format changes are forwarded the same way with event role 0, and unmapped periods are
        // dropped.
        Pair target = this.resolveEventTarget(windowIndex, periodId);
        if (target != null) {
            ((EventHandler)((CompositeSource)this.secondary).handler).post(new MediaDataEvent(this, target, loadData, (byte) 0));
        }

    }

    @Override
    public void close() {
        ((ImageReaderWrapper)this.primary).close();
    }

    @Override
    public void init(TimestampShifter timestampSync, TrackOutputProvider output, TrackIds ids) {
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, LoadData loadData) {
        // Load completion goes through LoadEvent role 1. Load start uses role 0 and load cancel
        // uses role 2.
        Pair target = this.resolveEventTarget(windowIndex, periodId);
        if (target != null) {
            ((EventHandler)((CompositeSource)this.secondary).handler).post(new LoadEvent(this, target, loadInfo, loadData, (byte) 1));
        }

    }

    @Override
    public void writeChunk(ChunkInput input, int length) throws IOException {
        // `offsets[0]` is the write position in the `primary` byte array. Example: at 0, a
        // 100-byte chunk fills 0..99 and moves the position to 100.
        int[] offsets = (int[])this.secondary;

        try {
            input.read((byte[])this.primary, offsets[0], length);
            length += offsets[0];
            offsets[0] = length;
        } finally {
            // The input is closed even when the read fails, and in that case the position is not
            // advanced.
            input.close();
        }

    }

    @Override
    public void onVideoPlay(TargetNativeAd ad) {
        LockServiceController.logMessage("MyTargetNativeAdAdapter: Video playing");
        MediationListener listener = (MediationListener)this.primary;
        NativeAdapter adapter = (NativeAdapter)this.secondary;
        NativeMediationEngine engine = (NativeMediationEngine)listener.engine;
        if (engine.currentAdapter == adapter) {
            TargetNativeAd nativeAd = engine.nativeAd;
            NativeAdEventListener adListener = nativeAd.listener;
            if (adListener != null) {
                adListener.onVideoPlay(nativeAd);
            }

        }
    }

    /**
     * Kind 12 builds a new ClockedDispatcher from the provider's clock and the module's dispatcher
     * on every call. Other kinds read the calling thread's entry from the current table without
     * locking, and give null if that thread never called `set`.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 12:
                ClockSource clock = (ClockSource)((ValueProvider)this.primary).get();
                EventDispatcher dispatcher = (EventDispatcher)((ModuleHolder)this.secondary).instance;
                return new ClockedDispatcher(clock, dispatcher);
            default:
                ThreadValueTable table = (ThreadValueTable)((AtomicReference)this.primary).get();
                int index = table.indexOf(Thread.currentThread().getId());
                return index >= 0 ? table.values[index] : null;
        }
    }

    @Override
    public int getHeight() {
        return ((ImageReaderWrapper)this.primary).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderWrapper)this.primary).getSurface();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderWrapper)this.primary).getWidth();
    }

    public void flush() {
    }

    @Override
    public int getMaxImageCount() {
        return ((ImageReaderWrapper)this.primary).getMaxImageCount();
    }

    @Override
    public void clearListener() {
        ((ImageReaderWrapper)this.primary).clearListener();
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, LoadData loadData) {
        // Load start is forwarded as LoadEvent role 0 for mapped periods only.
        Pair target = this.resolveEventTarget(windowIndex, periodId);
        if (target != null) {
            ((EventHandler)((CompositeSource)this.secondary).handler).post(new LoadEvent(this, target, loadInfo, loadData, (byte) 0));
        }

    }

    @Override
    public void onLegacyClick(TargetNativeAd ad) {
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair target = this.resolveEventTarget(windowIndex, periodId);
        if (target != null) {
            ((EventHandler)((CompositeSource)this.secondary).handler).post(new LoadEvent(this, target, loadInfo, loadData, (byte) 2));
        }

    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        Pair target = this.resolveEventTarget(windowIndex, periodId);
        // Load errors carry the IOException and the cancel flag into a LoadErrorEvent, and
        // unmapped periods are dropped.
        if (target != null) {
            ((EventHandler)((CompositeSource)this.secondary).handler).post(new LoadErrorEvent(this, target, loadInfo, loadData, error, wasCanceled, (byte) 2));
        }

    }

    /**
     * Logs the failure text, then hands the failure and this role's native adapter to the
     * mediation listener to decide what happens next.
     */
    @Override
    public void onNoAd(AdFailure error, TargetNativeAd ad) {
        StringBuilder message = new StringBuilder();
        message.append("MyTargetNativeAdAdapter: No ad (");
        message.append(((AdLoadError)error).message);
        message.append(")");
        LockServiceController.logMessage(message.toString());
        ((MediationListener)this.primary).handleNoAd(error, (NativeAdapter)this.secondary);
    }

    /**
     * Banner SDK click: it is traced, then reported to the banner's listener with the stored
     * context and a click event carrying the literal tags and the ad unit id.
     */
    @Override
    public void onAdClicked() {
        AdTrace trace = AdTrace.getInstance();
        Context context = (Context)this.primary;
        PangleBannerAd banner = (PangleBannerAd)this.secondary;
        trace.getClass();
        AdTrace.log("PangleBanner:onAdClicked");
        AdErrorReporter listener = banner.listener;
        if (listener != null) {
            listener.onAdClicked(context, new AdClickEvent("PG", "B", banner.adUnitId));
        }

    }

    /**
     * Banner dismissal is reported to the listener as an ad close.
     */
    @Override
    public void onAdDismissed() {
        AdTrace trace = AdTrace.getInstance();
        PangleBannerAd banner = (PangleBannerAd)this.secondary;
        trace.getClass();
        AdTrace.log("PangleBanner:onAdDismissed");
        AdErrorReporter listener = banner.listener;
        if (listener != null) {
            listener.onAdClosed();
        }

    }

    /**
     * Banner shown is reported to the listener as an impression, with the stored context.
     */
    @Override
    public void onAdShowed() {
        AdTrace trace = AdTrace.getInstance();
        Context context = (Context)this.primary;
        PangleBannerAd banner = (PangleBannerAd)this.secondary;
        trace.getClass();
        AdTrace.log("PangleBanner:onAdShowed");
        AdErrorReporter listener = banner.listener;
        if (listener != null) {
            listener.onAdImpression(context);
        }

    }

    @Override
    public void onSuccess(Object value) {
        // The result is cast to SurfaceResult, `getClass` rejects null, and the result goes to the
        // holder's sink.
        SurfaceResult surfaceResult = (SurfaceResult)value;
        surfaceResult.getClass();
        ((ResultSink)((SinkHolder)this.secondary).sink).accept(surfaceResult);
    }

    // Shortens traces above 1024 frames, falling back to the default trimmer
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Example: 900 frames come back as they are. 2000 frames go to the first trimmer in the
        // array, and the frame-count trimmer is applied only if its result is still over 1024.
        if (elements.length <= 1024) {
            return elements;
        } else {
            StackTraceTrimmer[] trimmers = (StackTraceTrimmer[])this.primary;
            StackTraceElement[] trimmed = elements;

            // Only the first entry of the trimmer array is consulted, and it is given the
            // untrimmed elements.
            for(int index = 0; index < 1; ++index) {
                StackTraceTrimmer trimmer = trimmers[index];
                if (trimmed.length <= 1024) {
                    break;
                }

                trimmed = trimmer.trim(elements);
            }

            return trimmed.length > 1024 ? ((FrameCountTrimmer)this.secondary).trim(trimmed) : trimmed;
        }
    }

    /**
     * Ad data from this network: if this adapter is current, it logs, may post a loaded-stat task,
     * reports success to the engine, stores the banner and relays the load to the ad's listener.
     */
    @Override
    public void onLoad(PromoBanner banner, TargetNativeAd ad) {
        Context context = null;
        LockServiceController.logMessage("MyTargetNativeAdAdapter: Ad loaded");
        MediationListener listener = (MediationListener)this.primary;
        NativeAdapter adapter = (NativeAdapter)this.secondary;
        NetworkConfig network = (NetworkConfig)listener.network;
        NativeMediationEngine engine = (NativeMediationEngine)listener.engine;
        if (engine.currentAdapter == adapter) {
            String networkName = network.name;
            StringBuilder message = new StringBuilder();
            message.append("MediationNativeAdEngine: Data from ");
            message.append(networkName);
            message.append(" ad network loaded successfully");
            LockServiceController.logMessage(message.toString());
            // The engine holds its context through a Reference, so the context may already be
            // gone, and then the stat task is skipped.
            Reference contextRef = engine.contextRef;
            if (contextRef != null) {
                context = (Context)contextRef.get();
            }

            // The stat task runs only outside test mode, when the network's "lg" param is not "0",
            // and when a context is available.
            if (!network.isTestMode() && !"0".equals(network.getParams().get("lg")) && context != null) {
                ThreadUtils.getExecutor(-1).execute(new NetworkLoadedStatTask(networkName, banner, context));
            }

            engine.onAdapterResult(network, true);
            engine.banner = banner;
            TargetNativeAd nativeAd = engine.nativeAd;
            NativeAdEventListener adListener = nativeAd.listener;
            if (adListener != null) {
                adListener.onLoad(banner, nativeAd);
            }

        }
    }

    // Reads the program association table and registers a reader per program
    @Override
    public void consume(ParsableBytes data) {
        TransportStreamReader reader = (TransportStreamReader)this.secondary;
        SparseArray readers = reader.trackPayloads;
        BitReader bits = (BitReader)this.primary;
        // Checks that the table id byte is 0 (the program association table) and that the section
        // syntax bit, the top bit of the next byte, is set. Other sections are ignored.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 128) != 0) {
            // These six bytes are the rest of the section header: the low section length byte, the
            // stream id (two bytes), version, section number and last section number. After them
            // come 4-byte program entries.
            data.skipBytes(6);
            int count = data.bytesLeft() / 4;

            for(int index = 0; index < count; ++index) {
                data.readBytes(0, 4, bits.data);
                bits.setPosition(0);
                // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
                // Program 0 names the network PID, and its PID is skipped.
                int programNumber = bits.readBits(16);
                bits.skipBits(3);
                if (programNumber == 0) {
                    bits.skipBits(13);
                } else {
                    int pid = bits.readBits(13);
                    // A PID seen for the first time gets a section reader for its program map
                    // table, and the count of pending program map tables goes up. Repeated PIDs
                    // are not registered twice.
                    if (readers.get(pid) == null) {
                        SectionAssembler handler = new SectionAssembler(new TsPayloadReader(reader, pid));
                        readers.put(pid, handler);
                        ++reader.remainingPmtCount;
                    }
                }
            }

            // The reader for PID 0 is removed once the table has been read, so later copies of it
            // are no longer processed.
            readers.remove(0);
        }

    }

    @Override
    public void onVideoComplete(TargetNativeAd ad) {
        // Video completion is relayed only when this adapter is still current.
        LockServiceController.logMessage("MyTargetNativeAdAdapter: Video completed");
        MediationListener listener = (MediationListener)this.primary;
        NativeAdapter adapter = (NativeAdapter)this.secondary;
        NativeMediationEngine engine = (NativeMediationEngine)listener.engine;
        if (engine.currentAdapter == adapter) {
            TargetNativeAd nativeAd = engine.nativeAd;
            NativeAdEventListener adListener = nativeAd.listener;
            if (adListener != null) {
                adListener.onVideoComplete(nativeAd);
            }

        }
    }

    /**
     * Click: when this adapter is current, it sends a "click" stat and calls the listener's
     * `onClick`.
     */
    @Override
    public void onClick(TargetNativeAd ad) {
        LockServiceController.logMessage("MyTargetNativeAdAdapter: Ad clicked");
        MediationListener listener = (MediationListener)this.primary;
        NativeAdapter adapter = (NativeAdapter)this.secondary;
        NativeMediationEngine engine = (NativeMediationEngine)listener.engine;
        MediationAdapter current = engine.currentAdapter;
        TargetNativeAd nativeAd = engine.nativeAd;
        if (current == adapter) {
            Preconditions4.sendEvent(((NetworkConfig)listener.network).stats, "click", 2, null);
            NativeAdEventListener adListener = nativeAd.listener;
            if (adListener != null) {
                try {
                    adListener.onClick(nativeAd);
                } catch (AbstractMethodError e) {
                    // Fall back to the older callback when the listener does not implement onClick
                    if (e.getStackTrace().length == (new Exception()).getStackTrace().length) {
                        // The stack lengths match only when the AbstractMethodError came from this
                        // call site itself, meaning the listener lacks `onClick`. Errors thrown
                        // deeper inside the listener are not replaced by the legacy call.
                        adListener.onLegacyClick(nativeAd);
                    }
                }
            }
        }

    }

    @Override
    public String toString() {
        // Only kind 25 formats itself as lower and upper insets. Other roles use the default
        // object string.
        if (this.kind != 25) {
            return super.toString();
        } else {
            StringBuilder text = new StringBuilder("Bounds{lower=");
            text.append((androidx.core.graphics.Insets)this.primary);
            text.append(" upper=");
            text.append((androidx.core.graphics.Insets)this.secondary);
            text.append("}");
            return text.toString();
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        Object lock = ((ImageLoadTask)this.primary).lock;
        ImageView imageView = (ImageView)this.secondary;
        // Sets the bitmap under the load task's lock, the same lock `onLoadFailed` holds when
        // hiding the view.
        synchronized (lock) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Unhide finished: it always dismisses the progress, and then either marks the folder list for
     * reload or refreshes it and reports the outcome.
     */
    @Override
    public void onUnhideFinished(int result) {
        ((FolderDialog)((MergedCallback)this.secondary).owner).dismissProgress();
        DebugLog.trace();
        MergedCallback callback = (MergedCallback)this.secondary;
        // If the anchor view is no longer attached, only the static reload flag is set, so the
        // screen reloads the next time it shows.
        if (!((FolderDialog)callback.owner).isViewAttached((View)callback.anchor)) {
            FolderDialog.needsReload = true;
        } else {
            ((FolderDialog)((MergedCallback)this.secondary).owner).refreshList(true);
            MergedCallback current = (MergedCallback)this.secondary;
            FolderDialog fragment = (FolderDialog)current.owner;
            // A non-zero result counts as failure: it leaves select mode, re-enables the actions
            // and shows an error toast.
            if (result != 0) {
                View anchor = (View)current.anchor;
                fragment.exitSelectMode();
                fragment.setActionsEnabled(true);
                Context context = anchor.getContext();
                AppUtils.showErrorToastWithIcon(context, context.getString(2131886416));
            } else {
                fragment.exitSelectMode();
                ((FolderDialog)((MergedCallback)this.secondary).owner).setActionsEnabled(true);
                boolean sameFolder = true;
                String folder = "";
                // Checks whether all restored items share one folder
                try {
                    Iterator iterator = ((List)this.primary).iterator();
                    while (iterator.hasNext()) {
                        FileEntry item = (FileEntry)iterator.next();
                        // The first item with a non-empty folder sets the reference folder, and
                        // any later difference clears `sameFolder`. Example: A, A, B gives false.
                        // An empty list keeps "" and true.
                        if (TextUtils.isEmpty(folder)) {
                            folder = item.originalFolder;
                            continue;
                        }

                        if (!TextUtils.equals(folder, item.originalFolder)) {
                            sameFolder = false;
                        }
                    }
                } catch (Exception e) {
                    // An exception during the scan keeps whatever `sameFolder` held when it was
                    // thrown.
                    e.printStackTrace();
                }

                if (sameFolder) {
                    MergedCallback holder = (MergedCallback)this.secondary;
                    View anchor = (View)holder.anchor;
                    // The undo bar needs a ViewGroup anchor. Otherwise the code falls through to
                    // the toast path even when all items share a folder.
                    if (anchor instanceof ViewGroup) {
                        UndoAction action = new UndoAction(this, folder, (byte) 0);
                        ((FolderDialog)holder.owner).undoBar = new UndoBar(anchor.getContext(), (ViewGroup)(View)((MergedCallback)this.secondary).anchor, action);
                        FolderDialog owner = (FolderDialog)((MergedCallback)this.secondary).owner;
                        owner.undoBar.setMessage(owner.getStringRes(2131887576));
                        ((FolderDialog)((MergedCallback)this.secondary).owner).undoBar.show(5000L);
                        Analytics.logEvent("vault_select", "vault_unhide_ok_toast");
                        return;
                    }
                }

                // When every item in the set was unhidden it shows the plain success message.
                // Otherwise it shows a count message whose resource depends on whether the count
                // is above one.
                if (((MergedCallback)this.secondary).total == ((List)this.primary).size()) {
                    AppUtils.showToastMessage(((FolderDialog)((MergedCallback)this.secondary).owner).getHostActivity(), ((FolderDialog)((MergedCallback)this.secondary).owner).getStringRes(2131887576));
                    Analytics.logEvent("vault_select", "vault_unhide_ok_toast");
                } else {
                    int size = ((List)this.primary).size();
                    BaseFragment2 base = (FolderDialog)((MergedCallback)this.secondary).owner;
                    if (size > 1) {
                        AppUtils.showToastMessage(base.getHostActivity(), ((FolderDialog)((MergedCallback)this.secondary).owner).getFormattedStringRes(2131887661, "" + ((List)this.primary).size()));
                    } else {
                        AppUtils.showToastMessage(base.getHostActivity(), ((FolderDialog)((MergedCallback)this.secondary).owner).getFormattedStringRes(2131887660, "" + ((List)this.primary).size()));
                    }
                }
            }
        }
    }

    /**
     * Face-ID close dialog close: dismisses the dialog, logs an event and sets Face ID back on.
     */
    @Override
    public void onCloseClick() {
        ((FaceIdCloseDialog)this.primary).dismiss();
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        PasswordSettingsActivity activity = (PasswordSettingsActivity)this.secondary;
        String tag = PasswordSettingsActivity.TAG;
        activity.setFaceIdEnabled(true);
    }

    // Caches freshly fetched settings and publishes them
    @Override
    public Task then(Object result) throws InterruptedException, ExecutionException, JSONException {
        result = (Void)result;
        SettingsController controller = (SettingsController)this.secondary;
        // Blocks the calling thread until the fetch finishes on the common worker executor.
        // Interruption or a task failure propagates from `get`.
        JSONObject settingsJson = (JSONObject)((ExecutorService)((CrashController)this.primary).workers.common.executor).submit(new SettingsTask(this, (byte) 4)).get();
        // A null fetch result skips caching and publishing, and the method still returns a
        // completed null task.
        if (settingsJson != null) {
            AppSettings settings = ((TypedWrapper)controller.parser).parseSettings(settingsJson);
            CacheFile cache = (CacheFile)controller.cache;
            long expiresAt = settings.expiresAtMillis;
            Log.isLoggable("FirebaseCrashlytics", 2);
            FileWriter writer = null;

            try {
                // The expiry is written into the JSON before caching, so the cached copy carries
                // its own expiry.
                settingsJson.put("expires_at", expiresAt);
                writer = new FileWriter((File)cache.file);
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                IoUtils.closeQuietly(writer, "Failed to close settings writer.");
            }

            settingsJson.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            String installId = ((InstallIdProvider)controller.idStore).installId;
            SharedPreferences.Editor editor = ((Context)controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            // Records the current install id with the cached settings, under the preferences key
            // that Crashlytics uses.
            editor.putString("existing_instance_identifier", installId);
            editor.apply();
            ((AtomicReference)controller.settings).set(settings);
            ((TaskCompletionSource)((AtomicReference)controller.settingsTask).get()).trySetResult(settings);
        }

        return Tasks.forResult(null);
    }

    @Override
    public void onVideoPause(TargetNativeAd ad) {
        LockServiceController.logMessage("MyTargetNativeAdAdapter: Video paused");
        MediationListener listener = (MediationListener)this.primary;
        NativeAdapter adapter = (NativeAdapter)this.secondary;
        NativeMediationEngine engine = (NativeMediationEngine)listener.engine;
        if (engine.currentAdapter == adapter) {
            TargetNativeAd nativeAd = engine.nativeAd;
            NativeAdEventListener adListener = nativeAd.listener;
            if (adListener != null) {
                adListener.onVideoPause(nativeAd);
            }

        }
    }

    @Override
    public void setImageListener(ImageAvailableListener listener, Executor executor) {
        ((ImageReaderWrapper)this.primary).setImageListener(new MultiCallback(this, listener, (byte) 1), executor);
    }
}
