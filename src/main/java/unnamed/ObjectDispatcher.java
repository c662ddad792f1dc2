/*
 * Multi-interface implementation whose behaviour in each interface method is chosen by the type
 * byte passed to the constructor, which is also handed on to Action. It provides static helpers
 * that build and throw exceptions, scoring of codecs by name, restoring several value types from
 * Bundles, a debug trace action and an activity callback that shows the splash ad. Only the
 * branches listed in each switch differ; every other kind takes the default path.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class ObjectDispatcher extends Action implements TaskHandler, PrivateFolderKey, BundleFactory, BundleFactorySource, com.google.common.base.Function, callback.ActivityCallback, CodecFilter, CodecScorer {
    public final byte type;

    /**
     * The same byte is kept here and passed on to Action, so this class's switches and the
     * superclass receive the same kind.
     */
    public ObjectDispatcher(byte b) {
        super(b);
        this.type = b;
    }

    /** Kind 17 follows the lock views' fingerprint reader start-up: it marks it in the debug log. */
    @Override
    public void runAction() {
        if (this.type == 17) {
            DebugLog.trace();
        }
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Logs at error level under the tag ObjectDispatcher, with the stack trace. Unlike the
     * surrounding helpers, it returns normally.
     */
    public static void logError(String message, Exception e) {
        android.util.Log.e("ObjectDispatcher", message, e);
    }

    /**
     * The index is appended straight after the message with no separator: str "Bad index: " and i
     * 3 give "Bad index: 3".
     */
    public static void throwIllegalArgumentWithIndex(int i, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }

    /**
     * IOException is checked, so it is thrown through sneakyThrow to avoid a throws clause;
     * callers still receive the original IOException.
     */
    public static void throwIOException(String str) {
        throw sneakyThrow(new IOException(str));
    }

    /**
     * The message is str followed by both objects with no separator: "x", 1, 2 gives "x12".
     */
    public static void throwIllegalStateJoined(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwParseError(String str, String str2) {
        // Code -1 and the detail text are set on the exception before it is thrown through
        // sneakyThrow, so no throws clause is needed whatever its type.
        StringParseException exception = new StringParseException(str);
        exception.code = -1;
        exception.detail = str2;
        throw sneakyThrow(exception);
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalStateFromCause(Throwable th) {
        throw new IllegalStateException(th);
    }

    public static void throwIllegalStateConcat(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateWithCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    public static void throwRuntimeFromCause(Throwable th) {
        throw new RuntimeException(th);
    }

    /**
     * The message reads str, obj, " at path ", obj2: "Missing ", "id", "$.a" gives "Missing id at
     * path $.a".
     */
    public static void throwPathError(String str, Object obj, Object obj2) {
        throw new NothingValueException(new StringBuilder(str).append(obj).append(" at path ").append(obj2).toString());
    }

    public static void throwIllegalArgumentConcat(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    @Override
    public boolean accept(int i, int i2, int i3, int i4, int i5) {
        switch (this.type) {
            case 10:
                return false;
            default:
                return false;
        }
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        return null;
    }

    /**
     * Scores a CodecInfo by its name prefix. Kinds 24 and 26 share one rule, and kind 25 and every
     * other kind share a simpler one.
     */
    @Override
    public int score(Object obj) {
        byte b = this.type;
        // result starts at 1, so names with the OMX.google or c2.android prefix keep 1 without
        // entering the branch below.
        int result = 1;
        switch (b) {
            // For example, "c2.android.aac.decoder" scores 1 and "OMX.qcom.audio" scores 0.
            // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 below SDK 26 and 0 from 26 onwards.
            case 24: {
                String name = ((CodecInfo) obj).name;
                if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    // The raw MTK decoder is ranked last on old platform versions
                    if (Constants2.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                }
                return result;
            }
            case 25:
                // Only OMX.google names get 1 here; c2.android names score 0, unlike under kind
                // 24.
                return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
            case 26: {
                String name = ((CodecInfo) obj).name;
                if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    if (Constants2.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                }
                return result;
            }
            default:
                return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    /**
     * Each kind restores a different value from a Bundle: 0 an Entry2 built field by field, 7 a
     * BooleanFlags, 28 a PlayableItem, and any other kind a UriItem wrapping a stored Uri.
     */
    @Override
    public BundleValue fromBundle(Bundle bundle) {
        int i;
        byte b = this.type;
        switch (b) {
            case 0:
                Entry2 defaults = Entry2.DEFAULT;
                EntryBuilder builder = new EntryBuilder();
                // The class loader is set before any reads so that the getParcelable calls below
                // can instantiate the app's Parcelable classes.
                if (bundle != null) {
                    ClassLoader classLoader = CommonUtils.class.getClassLoader();
                    int sdkInt = Constants2.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                // Each string key falls back to the matching field of Entry2.DEFAULT when it is
                // absent, and the numeric getters take that default directly. A Bundle that holds
                // only some keys therefore still yields a complete entry.
                String string = bundle.getString(Entry2.KEY_ID);
                String str = defaults.id;
                if (string == null) {
                    string = str;
                }
                builder.id = string;
                String string2 = bundle.getString(Entry2.KEY_LABEL);
                String str2 = defaults.label;
                if (string2 == null) {
                    string2 = str2;
                }
                builder.label = string2;
                String string3 = bundle.getString(Entry2.KEY_LANGUAGE);
                String str3 = defaults.language;
                if (string3 == null) {
                    string3 = str3;
                }
                builder.language = string3;
                builder.selectionFlags = bundle.getInt(Entry2.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(Entry2.KEY_ROLE_FLAGS, defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(Entry2.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(Entry2.KEY_PEAK_BITRATE, defaults.peakBitrate);
                String string4 = bundle.getString(Entry2.KEY_CODECS);
                String str4 = defaults.codecs;
                if (string4 == null) {
                    string4 = str4;
                }
                builder.codecs = string4;
                MetadataList metadata = (MetadataList) bundle.getParcelable(Entry2.KEY_METADATA);
                MetadataList defaultMetadata = defaults.metadata;
                if (metadata == null) {
                    metadata = defaultMetadata;
                }
                builder.metadata = metadata;
                String string5 = bundle.getString(Entry2.KEY_CONTAINER_MIME_TYPE);
                String str5 = defaults.containerMimeType;
                if (string5 == null) {
                    string5 = str5;
                }
                builder.containerMimeType = string5;
                String string6 = bundle.getString(Entry2.KEY_SAMPLE_MIME_TYPE);
                String str6 = defaults.sampleMimeType;
                if (string6 == null) {
                    string6 = str6;
                }
                builder.sampleMimeType = string6;
                builder.maxInputSize = bundle.getInt(Entry2.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                // Initialization data is stored as one byte array per key, with the index in base
                // 36 as the suffix, so the eleventh entry uses suffix "a". Reading stops at the
                // first missing index, so an array stored after a gap is never read.
                ArrayList initializationData = new ArrayList();
                i = 0;
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Entry2.KEY_INITIALIZATION_DATA + "_" + Integer.toString(i, 36));
                    if (byteArray == null) {
                        break;
                    }
                    initializationData.add(byteArray);
                    i++;
                }
                builder.initializationData = initializationData;
                // Unlike most fields, the DRM data and projection data have no default and stay
                // null when their keys are absent.
                builder.drmInitData = (DrmData) bundle.getParcelable(Entry2.KEY_DRM_INIT_DATA);
                builder.subsampleOffsetUs = bundle.getLong(Entry2.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                builder.width = bundle.getInt(Entry2.KEY_WIDTH, defaults.width);
                builder.height = bundle.getInt(Entry2.KEY_HEIGHT, defaults.height);
                builder.frameRate = bundle.getFloat(Entry2.KEY_FRAME_RATE, defaults.frameRate);
                builder.rotationDegrees = bundle.getInt(Entry2.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(Entry2.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(Entry2.KEY_PROJECTION_DATA);
                builder.stereoMode = bundle.getInt(Entry2.KEY_STEREO_MODE, defaults.stereoMode);
                // Color info is decoded only when its nested Bundle exists; otherwise the
                // builder's colorInfo is left unchanged.
                Bundle colorBundle = bundle.getBundle(Entry2.KEY_COLOR_INFO);
                if (colorBundle != null) {
                    builder.colorInfo = (ColorData) ColorData.CREATOR.fromBundle(colorBundle);
                }
                builder.channelCount = bundle.getInt(Entry2.KEY_CHANNEL_COUNT, defaults.channelCount);
                builder.sampleRate = bundle.getInt(Entry2.KEY_SAMPLE_RATE, defaults.sampleRate);
                builder.pcmEncoding = bundle.getInt(Entry2.KEY_PCM_ENCODING, defaults.pcmEncoding);
                builder.encoderDelay = bundle.getInt(Entry2.KEY_ENCODER_DELAY, defaults.encoderDelay);
                builder.encoderPadding = bundle.getInt(Entry2.KEY_ENCODER_PADDING, defaults.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(Entry2.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                builder.tileCountHorizontal = bundle.getInt(Entry2.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                builder.tileCountVertical = bundle.getInt(Entry2.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                builder.cryptoType = bundle.getInt(Entry2.KEY_CRYPTO_TYPE, defaults.cryptoType);
                return new Entry2(builder);
            case 7:
                // The stored type must be 0, otherwise checkArgument throws
                // IllegalArgumentException; a missing type reads as -1 and fails as well.
                com.google.common.base.Preconditions.checkArgument(bundle.getInt(RatingKeys.KEY_TYPE, -1) == 0);
                String key = BooleanFlags.KEY_FIRST;
                // When KEY_FIRST is false or absent, the no-argument instance is returned and
                // KEY_SECOND is never read.
                if (bundle.getBoolean(key, false)) {
                    return new BooleanFlags(bundle.getBoolean(BooleanFlags.KEY_SECOND, false));
                }
                return new BooleanFlags();
            case 28:
                // A missing media ID becomes the empty string. Each absent nested Bundle falls
                // back to a shared UNSET or EMPTY constant, except the local settings, which stay
                // null.
                String mediaId = bundle.getString(PlayableItem.KEY_MEDIA_ID, "");
                mediaId.getClass();
                Bundle liveBundle = bundle.getBundle(PlayableItem.KEY_LIVE);
                LiveSettings live = liveBundle == null ? LiveSettings.UNSET : (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(PlayableItem.KEY_METADATA);
                EntryMetadata entryMetadata = metadataBundle == null ? EntryMetadata.EMPTY : (EntryMetadata) EntryMetadata.CREATOR.fromBundle(metadataBundle);
                Bundle clipBundle = bundle.getBundle(PlayableItem.KEY_CLIPPING);
                ClipProperties clip = clipBundle == null ? ClipProperties.UNSET : (ClipProperties) ClipSettings.CREATOR.fromBundle(clipBundle);
                Bundle requestBundle = bundle.getBundle(PlayableItem.KEY_REQUEST);
                RequestInfo request = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.CREATOR.fromBundle(requestBundle);
                Bundle localBundle = bundle.getBundle(PlayableItem.KEY_LOCAL);
                LocalSettings local = localBundle == null ? null : (LocalSettings) LocalSettings.CREATOR.fromBundle(localBundle);
                return new PlayableItem(mediaId, clip, local, live, entryMetadata, request);
            default:
                // The URI is required: if it is missing, getClass throws NullPointerException
                // before any item is built.
                Uri uri = (Uri) bundle.getParcelable(UriItem.KEY_URI);
                uri.getClass();
                MultiActionHandler multiActionHandler = new MultiActionHandler((byte) 2, false);
                multiActionHandler.target = uri;
                return new UriItem(multiActionHandler);
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void onActivity(Activity activity) {
        String tag = HomeActivity.TAG;
        // Shows the splash ad over the given activity, passing null as the second argument.
        AdHelper2.showSplashAd(activity, null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Throws cause wrapped as an unchecked exception. */
    public static void throwRuntimeCause(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** Throws cause wrapped as an illegal state. */
    public static void throwIllegalStateCause(Throwable cause) {
        throw new IllegalStateException(cause);
    }
}
