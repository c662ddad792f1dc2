/*
 * One class stands behind many unrelated interfaces, and each method works on its own. Its jobs
 * are turning a JSON list of ad specs into request configs, reading and writing a preferences map
 * as a protobuf message, and building capture packets for camera images with EXIF-aware rotation
 * and crop. It also holds lazily created shared objects, a seven-day file age check, a database
 * row parser that decodes an encoded payload, and an activity launcher. The type byte is read only
 * by build(); the static instances share no state apart from the lazy singletons.
 */
package unnamed;

import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.impl.utils.Exif;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;

import applock.lockapps.fingerprint.password.locker.activity.NewPermissionEnableGuideActivity;

import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzifm;
import com.google.android.gms.internal.consent_sdk.zzqp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

import org.jetbrains.anko.db.MapRowParser;
import org.json.JSONArray;
import org.json.JSONException;

public final class CompositeAdapter implements Serializer, MessageInfoProvider, zzqp, MapRowParser, ResourceTranscoderRegistrar, ImageDecoderFactory, Initializer, LongCombiner, SessionHandler, AdapterListener, DataSerializer {
    public static CompositeAdapter fallbackInstance = null;
    /**
     * Shared instances for type bytes 2 to 9; build() gives every type except 11 its default
     * branch, so all of these get the Uri loader there.
     */
    public static final CompositeAdapter TYPE_2 = new CompositeAdapter((byte) 2);
    public static final CompositeAdapter TYPE_3 = new CompositeAdapter((byte) 3);
    public static final CompositeAdapter TYPE_4 = new CompositeAdapter((byte) 4);
    public static final CompositeAdapter TYPE_5 = new CompositeAdapter((byte) 5);
    public static final CompositeAdapter TYPE_6 = new CompositeAdapter((byte) 6);
    public static final CompositeAdapter TYPE_7 = new CompositeAdapter((byte) 7);
    public static final CompositeAdapter TYPE_8 = new CompositeAdapter((byte) 8);
    public static final CompositeAdapter TYPE_9 = new CompositeAdapter((byte) 9);
    /**
     * Created on first call to getInstance() with type 0.
     */
    public static CompositeAdapter instance = null;
    public final byte type;
    public static Context appContext;

    public CompositeAdapter(byte type) {
        this.type = type;
    }

    /** The requests of the ad list adSpecsString names, as parseAdSpecs adds them. */
    public static void addRequests(Context context, ArrayList adRequestConfigList, String adSpecsString,
                                   LoadErrorInfo loadErrorInfo, AdSlotName adSlotName) {
        parseAdSpecs(context, adRequestConfigList, adSpecsString, loadErrorInfo, adSlotName);
    }

    /**
     * Tries the prefix branches for each JSON array element in order; the first whose startsWith
     * test passes builds the request, using the element with that prefix removed as the id.
     * Elements matching no branch are ignored. Every branch except the AdSlotId one drops an empty
     * id silently. Malformed JSON is only printed, and configs added before the failing element
     * stay in the list.
     */
    public static void parseAdSpecs(Context context, ArrayList adRequestConfigList, String adSpecsString,
                                       LoadErrorInfo loadErrorInfo, AdSlotName adSlotName) {
        try {
            // A JSONException from parsing or from getString ends the whole loop, not just the
            // current element.
            JSONArray adSpecsArray = new JSONArray(adSpecsString);
            int count = adSpecsArray.length();

            for (int i = 0; i < count; i++) {
                String adSpecKey = adSpecsArray.getString(i);
                Objects.requireNonNull(adSpecKey);
                if (kotlin.text.StringsKt.startsWith(adSpecKey, "", false)) {
                    String adId = kotlin.text.StringsKt.replace(adSpecKey, "", "", false);
                    // context is only checked once an element reaches a branch, so a null context
                    // with an empty array passes without error.
                    Objects.requireNonNull(context);
                    if (!TextUtils.isEmpty(adId)) {
                        TypedHolder adRequestData = new TypedHolder(adId, (byte) 2);
                        String adTypeKey = AdTypeKeys.STANDARD;
                        adRequestConfigList.add(new AdRequestConfig(adTypeKey, adSpecKey, adRequestData));
                    }
                } else if (kotlin.text.StringsKt.startsWith(adSpecKey, "", false)) {
                    String adId = kotlin.text.StringsKt.replace(adSpecKey, "", "", false);
                    Objects.requireNonNull(context);
                    if (!TextUtils.isEmpty(adId)) {
                        TypedHolder adRequestData = new TypedHolder(adId, (byte) 2);
                        // The slot name is added to the Bundle in adRequestData.second only when a
                        // slot is given; otherwise the request carries no position key.
                        if (adSlotName != null) {
                            ((Bundle) adRequestData.second).putString("ad_position_key", adSlotName.name);
                        }
                        String adTypeKey = AdTypeKeys.POSITIONED;
                        adRequestConfigList.add(new AdRequestConfig(adTypeKey, adSpecKey, adRequestData));
                    }
                } else if (kotlin.text.StringsKt.startsWith(adSpecKey, "", false)) {
                    String adId = kotlin.text.StringsKt.replace(adSpecKey, "", "", false);
                    Objects.requireNonNull(context);
                    if (!TextUtils.isEmpty(adId)) {
                        TypedHolder adRequestData = new TypedHolder(adId, (byte) 2);
                        String adTypeKey = AdTypeKeys.ALTERNATE;
                        adRequestConfigList.add(new AdRequestConfig(adTypeKey, adSpecKey, adRequestData));
                    }
                } else if (kotlin.text.StringsKt.startsWith(adSpecKey, "", false)) {
                    String adId = kotlin.text.StringsKt.replace(adSpecKey, "", "", false);
                    Objects.requireNonNull(context);
                    if (!TextUtils.isEmpty(adId)) {
                        TypedHolder adRequestData = new TypedHolder(adId, (byte) 2);
                        String adTypeKey = AdTypeKeys.SECONDARY;
                        adRequestConfigList.add(new AdRequestConfig(adTypeKey, adSpecKey, adRequestData));
                    }
                } else if (kotlin.text.StringsKt.startsWith(adSpecKey, "", false)) {
                    String adId = kotlin.text.StringsKt.replace(adSpecKey, "", "", false);
                    Objects.requireNonNull(context);
                    // Unlike the other branches, this one does not skip empty ids; it builds an
                    // AdSlotId with type 12 and hands loadErrorInfo to ListUtils.addConfig.
                    AdSlotId redirectAdRequestData = new AdSlotId(adId, (byte) 12);
                    ListUtils.addConfig(adRequestConfigList, redirectAdRequestData, adSpecKey, loadErrorInfo);
                } else if (kotlin.text.StringsKt.startsWith(adSpecKey, "", false)) {
                    String adId = kotlin.text.StringsKt.replace(adSpecKey, "", "", false);
                    Objects.requireNonNull(context);
                    if (!TextUtils.isEmpty(adId)) {
                        TypedHolder adRequestData = new TypedHolder(adId, (byte) 2);
                        // loadErrorInfo must be non-null when this branch is reached. A zero
                        // layout id adds no layout_id key, while ad_choices_position is always set
                        // to 1.
                        int layoutId = loadErrorInfo.layoutId;
                        if (layoutId != 0) {
                            ((Bundle) adRequestData.second).putInt("layout_id", layoutId);
                        }

                        ((Bundle) adRequestData.second).putInt("ad_choices_position", 1);
                        String adTypeKey = AdTypeKeys.NATIVE;
                        adRequestConfigList.add(new AdRequestConfig(adTypeKey, adSpecKey, adRequestData));
                    }
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

    }


    /**
     * Only type 11 gets a DirectDataLoader; any other type wraps the loader that generator returns
     * for Uri to InputStream models.
     */
    @Override
    public DataLoader build(MultiTypeHolder generator) {
        switch (type) {
            case 11:
                return new DirectDataLoader((byte) 1);
            default:
                return new UriLoaderAdapter(generator.getModelLoader(Uri.class, InputStream.class), (byte) 0);
        }
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return null;
    }

    @Override
    public void onRangeChanged(int positionStart, int itemCount) {}

    /**
     * Takes one uniform scale, the smaller of the height and width ratios of b over a, so a scaled
     * copy of a fits inside b. Example: a 10 wide and 10 high, b 20 wide and 30 high gives ratios
     * 3 and 2, so both axes use 2.
     */
    @Override
    public long combine(long a, long b) {
        float scaleY = Math.min(PackedSize.getHeight(b) / PackedSize.getHeight(a), PackedSize.getWidth(b) / PackedSize.getWidth(a));
        float scaleX = scaleY;
        return ScaleFactors.pack(scaleX, scaleY);
    }

    @Override
    public void reset() {}

    /**
     * The starting value for combine is the packed size itself, unchanged.
     */
    @Override
    public long identity(long packedSize) {
        return packedSize;
    }

    /**
     * True for zzifm and any subclass of it.
     */
    @Override
    public boolean isMessageType(Class messageType) {
        return zzifm.class.isAssignableFrom(messageType);
    }

    @Override
    public ProtoMessageInfo getMessageInfo(Class clazz) {
        // For zzifm subclasses the info comes from zzifm.y(...).A with BUILD_MESSAGE_INFO. A
        // failure goes to ObjectDispatcher.throwRuntimeWithCause with the class name, and null is
        // returned only if that helper returns.
        if (zzifm.class.isAssignableFrom(clazz)) {
            try {
                Class protoClass = clazz.asSubclass(zzifm.class);
                return (ProtoMessageInfo) zzifm.y(protoClass).A(zzifl.BUILD_MESSAGE_INFO, (Object) null);
            } catch (Exception exception) {
                ObjectDispatcher.throwRuntimeWithCause("Unable to get message info for " + clazz.getName(), exception);
                return null;
            }
        } else {
            Logger3.illegalArgument("Unsupported message type: " + clazz.getName());
            return null;
        }
    }

    @Override
    public Object createEmptyPrefs() {
        return new PreferencesStore(true);
    }

    /**
     * The second argument is a count, not an end index. Example: from 2, length 3 copies
     * original[2], [3] and [4]. from plus length past the array end throws
     * IndexOutOfBoundsException.
     */
    @Override
    public byte[] copyOfRange(int from, int length, byte[] original) {
        byte[] result = new byte[length];
        System.arraycopy(original, from, result, 0, length);
        return result;
    }

    /**
     * Parses the stream into a PreferenceMapProto and converts each entry, by its value case, into
     * a typed value in a mutable PreferencesStore. The result is then copied into a new
     * PreferencesStore built with true. A parse failure becomes CorruptionException. Any throwable
     * is rethrown through sneakyThrow without a checked declaration.
     */
    @Override
    public Object readFrom(FileInputStream input) {
        try {
            PreferenceMapProto preferences;
            try {
                preferences = PreferenceMapProto.parseFrom(input);
            } catch (InvalidProtoException exception) {
                throw new CorruptionException("Unable to parse preferences proto.", exception);
            }

            Preferences.Pair[] pairs = new Preferences.Pair[0];
            PreferencesStore mutablePreferences = new PreferencesStore(false);
            Preferences.Pair[] pairsCopy = Arrays.copyOf(pairs, pairs.length);
            mutablePreferences.checkNotFinalized();
            if (pairsCopy.length > 0) {
                throw new NullPointerException();
            }

            Map<String, PreferenceValue> propertyMap = preferences.getPreferencesMap();
            Objects.requireNonNull(propertyMap);

            PreferenceValue value;
            Object object;
            for (Map.Entry<String, PreferenceValue> entry : propertyMap.entrySet()) {
                String name = entry.getKey();
                value = entry.getValue();
                Objects.requireNonNull(name);
                Objects.requireNonNull(value);
                int t = value.getValueCase();
                // Value case 0, and mapped cases -1 and 9, mark a stored value as corrupt. Every
                // other case is translated through PreferenceValueCases.MAPPING before it is
                // matched.
                switch (t == 0 ? -1 : (int) PreferenceValueCases.MAPPING[StringFormatter.ordinalOf(t)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", (Throwable) null);
                    case 1:
                        RequestKey key = new RequestKey(name);
                        object = value.getBoolean();
                        mutablePreferences.setUnchecked(key, object);
                        break;
                    case 2:
                        RequestKey key2 = new RequestKey(name);
                        object = value.getFloat();
                        mutablePreferences.setUnchecked(key2, object);
                        break;
                    case 3:
                        RequestKey key3 = new RequestKey(name);
                        object = value.getDouble();
                        mutablePreferences.setUnchecked(key3, object);
                        break;
                    case 4:
                        RequestKey key4 = new RequestKey(name);
                        object = value.getInteger();
                        mutablePreferences.setUnchecked(key4, object);
                        break;
                    case 5:
                        RequestKey key5 = new RequestKey(name);
                        object = value.getLong();
                        mutablePreferences.setUnchecked(key5, object);
                        break;
                    case 6:
                        RequestKey key6 = new RequestKey(name);
                        String stringValue = value.getString();
                        Objects.requireNonNull(stringValue);
                        mutablePreferences.setUnchecked(key6, stringValue);
                        break;
                    case 7:
                        RequestKey key7 = new RequestKey(name);
                        ProtoStringList strings = value.getStringSet().getStrings();
                        Objects.requireNonNull(strings);
                        object = kotlin.collections.CollectionsKt.toSet(strings);
                        mutablePreferences.setUnchecked(key7, object);
                        break;
                    case 8:
                        RequestKey key8 = new RequestKey(name);
                        ByteSequence bytes = value.getBytes();
                        int size = bytes.size();
                        // An empty byte value shares ProtoInternal.EMPTY_BYTE_ARRAY. A non-empty
                        // one gets a fresh array of the same size, so the stored array does not
                        // share storage with the parsed message.
                        if (size == 0) {
                            object = ProtoInternal.EMPTY_BYTE_ARRAY;
                        } else {
                            byte[] copy = new byte[size];
                            bytes.copyTo(size, copy);
                            object = copy;
                        }

                        Objects.requireNonNull((byte[]) object);
                        mutablePreferences.setUnchecked(key8, object);
                        break;
                    case 9:
                        throw new CorruptionException("Value not set.", (Throwable) null);
                    default:
                        Logger3.unreachable();
                        return null;
                }
            }

            Map collected = mutablePreferences.toMap();
            // Copying into a LinkedHashMap keeps the iteration order that toMap returned.
            LinkedHashMap copied = new LinkedHashMap<Object, Object>(collected);
            return new PreferencesStore(copied, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void writeTo(Object t, OutputStreamAdapter output) throws IOException {
        Map preferences = ((PreferencesStore) t).toMap();
        ProtoBuilder builder = PreferenceMapProto.newBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            RequestKey key = (RequestKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            PreferenceValue protoValue;
            if (value instanceof Boolean) {
                ProtoBuilder valueProto = PreferenceValue.newBuilder();
                boolean b = (Boolean) value;
                valueProto.copyOnWrite();
                ((PreferenceValue) valueProto.instance).setBoolean(b);
                protoValue = (PreferenceValue) valueProto.build();
            } else if (value instanceof Float) {
                ProtoBuilder valueProto = PreferenceValue.newBuilder();
                float f = ((Number) value).floatValue();
                valueProto.copyOnWrite();
                ((PreferenceValue) valueProto.instance).setFloat(f);
                protoValue = (PreferenceValue) valueProto.build();
            } else if (value instanceof Double) {
                ProtoBuilder valueProto = PreferenceValue.newBuilder();
                double d = ((Number) value).doubleValue();
                valueProto.copyOnWrite();
                ((PreferenceValue) valueProto.instance).setDouble(d);
                protoValue = (PreferenceValue) valueProto.build();
            } else if (value instanceof Integer) {
                ProtoBuilder valueProto = PreferenceValue.newBuilder();
                int i = ((Number) value).intValue();
                valueProto.copyOnWrite();
                ((PreferenceValue) valueProto.instance).setInteger(i);
                protoValue = (PreferenceValue) valueProto.build();
            } else if (value instanceof Long) {
                ProtoBuilder valueProto = PreferenceValue.newBuilder();
                long l = ((Number) value).longValue();
                valueProto.copyOnWrite();
                ((PreferenceValue) valueProto.instance).setLong(l);
                protoValue = (PreferenceValue) valueProto.build();
            } else if (value instanceof String) {
                ProtoBuilder valueProto = PreferenceValue.newBuilder();
                String s = (String) value;
                valueProto.copyOnWrite();
                ((PreferenceValue) valueProto.instance).setString(s);
                protoValue = (PreferenceValue) valueProto.build();
            } else if (value instanceof Set) {
                ProtoBuilder valueProto = PreferenceValue.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                // The set elements go straight into addAllStrings, so they must already be
                // strings.
                Set set = (Set) value;
                setBuilder.copyOnWrite();
                ((StringSetProto) setBuilder.instance).addAllStrings(set);
                valueProto.copyOnWrite();
                ((PreferenceValue) valueProto.instance).setStringSet((StringSetProto) setBuilder.build());
                protoValue = (PreferenceValue) valueProto.build();
            } else {
                if (!(value instanceof byte[])) {
                    Logger3.illegalState("PreferencesSerializer does not support type: " + value.getClass().getName());
                    return;
                }
                ProtoBuilder valueProto = PreferenceValue.newBuilder();
                byte[] bytes = (byte[]) value;
                // The whole array is copied from offset 0, so later changes to the stored array do
                // not reach the message.
                ByteSequence byteValue = ByteSequence.copyFrom(0, bytes.length, bytes);
                valueProto.copyOnWrite();
                ((PreferenceValue) valueProto.instance).setBytes(byteValue);
                protoValue = (PreferenceValue) valueProto.build();
            }

            // These getClass calls only act as null checks and throw NullPointerException on a
            // null builder or name.
            builder.getClass();
            name.getClass();
            builder.copyOnWrite();
            ((PreferenceMapProto) builder.instance).getMutablePreferencesMap().put(name, protoValue);
        }

        ProtoMessage message = (PreferenceMapProto) builder.build();
        int serializedSize = message.getSerializedSize(null);
        Logger logger = ProtoOutput.LOGGER;
        // The buffer is capped at 4096 bytes. Example: a 10000-byte message uses 4096, a 300-byte
        // message uses 300.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;

        ProtoOutput codedOutput = new ProtoOutput(output, bufferSize);
        message.writeTo(codedOutput);
        // Bytes still in the buffer are flushed. Neither codedOutput nor the underlying stream is
        // closed here.
        if (codedOutput.position > 0) {
            codedOutput.flush();
        }
    }

    /**
     * For supported pixel formats, EXIF is first read from a full copy of plane 0. If the rotation
     * quirk is absent, a supported image then gets its size, crop and transform recomputed
     * relative to the EXIF rotation. In all other cases the capture settings pass through
     * unchanged. Failing to read EXIF throws ImageSaver.
     */
    public Object buildImageInfo(Object result) throws ImageSaver {
        ProcessingInput input = (ProcessingInput) result;
        ImageProxy image = input.image;
        CaptureHolder captureConfig = input.holder;
        Exif exif;
        if (CommonUtils.isSupportedPixelFormat(image.getFormat())) {
            try {
                // The buffer is rewound before the copy and rewound again after parsing, so later
                // readers of plane 0 start at position 0. The copy takes capacity bytes, not
                // limit.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                ((Buffer) buffer).rewind();
                byte[] data = new byte[buffer.capacity()];
                buffer.get(data);
                ByteArrayInputStream stream = new ByteArrayInputStream(data);
                exif = Exif.createFromInputStream(stream);
                ((Buffer) image.getPlanes()[0].getBuffer()).rewind();
            } catch (IOException e) {
                throw new ImageSaver("Failed to extract EXIF data.", e);
            }
        } else {
            exif = null;
        }

        // When the device has this quirk, the EXIF-aware path is skipped even for JPEG, and the
        // requested rotation and crop are kept as they are.
        if (androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class) != null) {
            ConfigOption option = CaptureOptions.ROTATION_OPTION;
        } else if (CommonUtils.isSupportedPixelFormat(image.getFormat())) {
            Preconditions2.checkNotNull(exif, "JPEG image must have exif.");
            Size size = new Size(image.getWidth(), image.getHeight());
            // The rotation still to apply is the requested rotation minus what EXIF already
            // records. Example: requested 90, EXIF 0 gives 90, so a 640x480 image becomes 480x640;
            // requested 90, EXIF 90 gives 0 and the size is kept.
            int rotationDegrees = captureConfig.rotationDegrees - exif.getRotation();
            Size rotatedSize;
            if (TransformUtils.is90or270(TransformUtils.within360(rotationDegrees))) {
                rotatedSize = new Size(size.getHeight(), size.getWidth());
            } else {
                rotatedSize = size;
            }

            RectF source = new RectF(0.0F, 0.0F, size.getWidth(), size.getHeight());
            RectF target = new RectF(0.0F, 0.0F, rotatedSize.getWidth(), rotatedSize.getHeight());
            // The crop is mapped through the same rect-to-rect rotation. sort() puts left before
            // right and top before bottom after the rotation swaps corners, and round() turns it
            // into integer pixels.
            Matrix matrix = TransformUtils.getRectToRect(source, target, rotationDegrees, false);
            RectF cropF = new RectF(captureConfig.cropRect);
            matrix.mapRect(cropF);
            cropF.sort();
            Rect expectedCrop = new Rect();
            cropF.round(expectedCrop);
            int exifRotation = exif.getRotation();
            Matrix transform = new Matrix(captureConfig.sensorTransform);
            // The packet transform is the sensor transform followed by the rotation matrix, so it
            // matches the rotated size and crop.
            transform.postConcat(matrix);
            CaptureResultData tagBundle;
            // Capture results come from TaggedImageInfo when present; otherwise a new
            // ByteSerializerB of type 13 stands in their place.
            if (image.getImageInfo() instanceof TaggedImageInfo) {
                TaggedImageInfo taggedInfo = (TaggedImageInfo) image.getImageInfo();
                tagBundle = taggedInfo.captureResult;
            } else {
                tagBundle = new ByteSerializerB((byte) 13);
            }

            return new CapturePacket(image, exif, image.getFormat(), rotatedSize, expectedCrop, exifRotation, transform, tagBundle);
        }

        Rect cropRect = captureConfig.cropRect;
        int rotationDegrees = captureConfig.rotationDegrees;
        Matrix transform = captureConfig.sensorTransform;
        CaptureResultData tagBundle;
        if (image.getImageInfo() instanceof TaggedImageInfo) {
            TaggedImageInfo taggedInfo = (TaggedImageInfo) image.getImageInfo();
            tagBundle = taggedInfo.captureResult;
        } else {
            tagBundle = new ByteSerializerB((byte) 13);
        }

        Size size = new Size(image.getWidth(), image.getHeight());
        if (CommonUtils.isSupportedPixelFormat(image.getFormat())) {
            Preconditions2.checkNotNull(exif, "JPEG image must have Exif.");
        }

        return new CapturePacket(image, exif, image.getFormat(), size, cropRect, rotationDegrees, transform, tagBundle);
    }

    @Override
    public void release() {}

    /**
     * Lazy double-checked creation of PrefsCache.fallbackInstance, locked on this adapter object,
     * so two adapter instances do not exclude each other. The application context is used, so the
     * cache does not keep the caller's context. Mode 0 opens the preferences as private to the
     * app.
     */
    public PrefsCache getPrefsHolder(Context context) {
        Objects.requireNonNull(context);
        PrefsCache instance;
        if ((instance = PrefsCache.fallbackInstance) == null) {
            synchronized (this) {
                if ((instance = PrefsCache.fallbackInstance) == null) {
                    Context appContext = context.getApplicationContext();
                    Objects.requireNonNull(appContext);
                    instance = new PrefsCache();
                    SharedPreferences prefsSharedPreferences = appContext.getSharedPreferences("", 0);
                    Objects.requireNonNull(prefsSharedPreferences);
                    instance.prefs = prefsSharedPreferences;
                    PrefsCache.fallbackInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * True only when the file is more than 604800000 ms (seven days) old. Example: modified 8 days
     * ago is expired, exactly 7 days is not. A missing file reports lastModified 0 and so counts
     * as expired.
     */
    @Override
    public boolean isExpired(File file) {
        long fileLastModified = file.lastModified();
        long currentTime = System.currentTimeMillis();
        return currentTime - fileLastModified > 604800000;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one type-0 instance.
     */
    public static synchronized CompositeAdapter getInstance() {
        if (CompositeAdapter.instance == null) {
            CompositeAdapter.instance = new CompositeAdapter((byte) 0);
        }
        return CompositeAdapter.instance;
    }

    @Override
    public Object parseRow(Map map) {
        Objects.requireNonNull(map);
        String timestampString = String.valueOf(map.get(""));
        String encodedContent = String.valueOf(map.get(""));
        String decodedContent = null;

        try {
            byte[] encodedContentBytes = Base64.decode(encodedContent, 0);
            Objects.requireNonNull(encodedContentBytes);
            byte[] transformedContentBytes = Preconditions4.aesCrypt(encodedContentBytes, "", 2);
            if (transformedContentBytes != null) {
                decodedContent = new String(transformedContentBytes, CharsetHolder.DEFAULT);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        Objects.requireNonNull(decodedContent);
        long timestamp = Long.parseLong(timestampString);
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.content = decodedContent;
        cacheEntry.timestamp = timestamp;

        return cacheEntry;
    }

    public static void startPermissionGuide(Activity activity, String permissionType, String appPackageName) {
        Intent intent = new Intent(activity, NewPermissionEnableGuideActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the guide starts in a new task.
        intent.addFlags(268435456);

        intent.putExtra(StringUtils.decodeString("", ""), permissionType);
        // The package-name extra and the second extra, whose value depends on whether
        // permissionType equals a decoded constant, are added only when a package name is given.
        if (appPackageName != null) {
            intent.putExtra(StringUtils.decodeString("", ""), appPackageName);
            String extraKey = StringUtils.decodeString("", "");
            String extraValue;
            if (StringUtils.decodeString("", "").equals(permissionType)) {
                extraValue = StringUtils.decodeString("", "");
            } else {
                extraValue = StringUtils.decodeString("", "");
            }

            intent.putExtra(extraKey, extraValue);
        }

        activity.startActivity(intent);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
