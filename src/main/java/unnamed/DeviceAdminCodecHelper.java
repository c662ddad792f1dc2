/*
 * Groups many unrelated callback implementations in one class, with a byte type field choosing the
 * behaviour of install and toString. Static helpers turn device admin on, off and check it for
 * DeviceManagerReceiver, and convert an HttpCookie to and from a JSON string. The instance methods
 * list the platform media codecs and pick a metadata decoder by MIME type. They also hand out new
 * bitmaps and recycle returned ones, and in install they add an interceptor phase to a request or
 * response pipeline. Preset instances sit in static fields, and getInstance lazily makes one of
 * type 0.
 */
package unnamed;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import applock.lockapps.fingerprint.password.locker.receiver.DeviceManagerReceiver;
import com.google.android.gms.internal.consent_sdk.zzqp;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class DeviceAdminCodecHelper implements CodecListSource, BitmapStore, zzqp, BitmapCallback, NodeResolver,
        UpdateHandler, ComponentCreator, PriorityProvider, Transform, InstanceProvider, ClientPlugin {


    /**
     * These are preset instances of types 1 to 9. install gives type 1 its own branch and sends
     * types 2 to 9 to its default branch.
     */
    public static final DeviceAdminCodecHelper kindOne = new DeviceAdminCodecHelper((byte) 1);
    public static final DeviceAdminCodecHelper kindTwo = new DeviceAdminCodecHelper((byte) 2);
    public static final DeviceAdminCodecHelper kindThree = new DeviceAdminCodecHelper((byte) 3);
    public static final DeviceAdminCodecHelper kindFour = new DeviceAdminCodecHelper((byte) 4);
    public static final DeviceAdminCodecHelper kindFive = new DeviceAdminCodecHelper((byte) 5);
    public static final DeviceAdminCodecHelper kindSix = new DeviceAdminCodecHelper((byte) 6);
    public static final DeviceAdminCodecHelper kindSeven = new DeviceAdminCodecHelper((byte) 7);
    public static final DeviceAdminCodecHelper kindEight = new DeviceAdminCodecHelper((byte) 8);
    public static final DeviceAdminCodecHelper kindNine = new DeviceAdminCodecHelper((byte) 9);

    /**
     * Type 1 versus any other type selects the install branch. Type 11 versus any other type
     * selects the toString text.
     */
    public final byte type;

    public DeviceAdminCodecHelper(byte type) {
        this.type = type;
    }

    /**
     * A null manager does nothing. Any Throwable is printed instead of thrown, so the caller gets
     * no sign of failure.
     */
    public static void removeDeviceAdmin(Context context) {
        try {
            DevicePolicyManager policy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            if (policy != null) {
                policy.removeActiveAdmin(new ComponentName(context, DeviceManagerReceiver.class));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * name is stored with put, and the other fields with putOpt, which leaves out keys whose value
     * is null. The number and boolean fields are always present. On any error, including a null
     * cookie, the method logs and returns null.
     */
    public static String cookieToJson(HttpCookie cookie) {
        JSONObject obj = new JSONObject();

        try {
            obj.put("name", cookie.getName());
            obj.putOpt("value", cookie.getValue());
            obj.putOpt("comment", cookie.getComment());
            obj.putOpt("commentUrl", cookie.getCommentURL());
            obj.putOpt("domain", cookie.getDomain());
            obj.putOpt("maxage", cookie.getMaxAge());
            obj.putOpt("path", cookie.getPath());
            obj.putOpt("portlist", cookie.getPortlist());
            obj.putOpt("version", cookie.getVersion());
            obj.putOpt("secure", cookie.getSecure());
            obj.putOpt("discard", cookie.getDiscard());
            obj.putOpt("httpOnly", cookie.isHttpOnly());
            return obj.toString();
        } catch (Throwable e) {
            Logger2.logError(e, new StringBuilder("MyTargetJSONCookie: Exception encoding cookie - "), null);
            return null;
        }
    }

    /**
     * getString makes name required, so a missing name, an invalid cookie name or malformed JSON
     * is logged and gives null. Missing text fields become an empty string rather than null, and
     * missing numbers become 0. If a later setter throws, for example setVersion with a value
     * other than 0 or 1, the partly filled cookie is still returned.
     */
    public static HttpCookie jsonToCookie(String json) {
        HttpCookie cookie = null;

        try {
            JSONObject obj = new JSONObject(json);
            cookie = new HttpCookie(obj.getString("name"), obj.optString("value"));
            cookie.setComment(obj.optString("comment"));
            cookie.setCommentURL(obj.optString("commentUrl"));
            cookie.setDomain(obj.optString("domain"));
            cookie.setMaxAge((long) obj.optInt("maxage"));
            cookie.setPath(obj.optString("path"));
            cookie.setPortlist(obj.optString("portlist"));
            cookie.setVersion(obj.optInt("version"));
            cookie.setSecure(obj.optBoolean("secure"));
            cookie.setDiscard(obj.optBoolean("discard"));
            cookie.setHttpOnly(obj.optBoolean("httpOnly"));
        } catch (Throwable e) {
            Logger2.logError(e, new StringBuilder("MyTargetJSONCookie: Exception decoding cookie - "), null);
        }

        return cookie;
    }

    /**
     * Calls AppLockManager's getInstance and beforeExternalLaunch before opening the system
     * add-admin screen. The result arrives in the activity's onActivityResult under requestCode.
     * Errors, such as no activity handling the intent, are printed and not thrown.
     */
    public static void requestDeviceAdmin(Activity activity, int requestCode) {
        try {
            AppLockManager.getInstance(activity);
            AppLockManager.beforeExternalLaunch(activity);
            activity.startActivityForResult(createAddAdminIntent(activity), requestCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Names DeviceManagerReceiver as the admin component. The explanation text is one string
     * resource formatted with a second string resource as its argument.
     */
    public static Intent createAddAdminIntent(Context context) {
        Intent addAdminIntent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
        addAdminIntent.putExtra("android.app.extra.DEVICE_ADMIN",
                new ComponentName(context, DeviceManagerReceiver.class));
        addAdminIntent.putExtra("android.app.extra.ADD_EXPLANATION",
                context.getString(2131887582, new Object[]{
                        context.getString(2131886882)
                }));
        return addAdminIntent;
    }

    public static DeviceAdminCodecHelper instance;

    /**
     * Runs under the class lock, so concurrent first calls share one type-0 instance. This
     * instance is separate from the preset kind fields.
     */
    public static synchronized DeviceAdminCodecHelper getInstance() {
        DeviceAdminCodecHelper current;
        if ((current = instance) != null) {
            return current;
        } else {
            instance = current = new DeviceAdminCodecHelper((byte) 0);
            return current;
        }
    }

    /** Same as isDeviceAdminActive: whether uninstall protection (device admin) is on. */
    public static boolean isAdminActive(Context context) {
        return isDeviceAdminActive(context);
    }

    public static boolean isActive(Context context) {
        return isDeviceAdminActive(context);
    }

    /**
     * Returns true only when a DevicePolicyManager exists and reports DeviceManagerReceiver as
     * active. A missing manager or any thrown error gives false.
     */
    public static boolean isDeviceAdminActive(Context context) {
        try {
            DevicePolicyManager policy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            if (policy != null) {
                return policy.isAdminActive(
                        new ComponentName(context, DeviceManagerReceiver.class)
                );
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Accepts the same five MIME types that createDecoder handles, so the two lists must change
     * together. A null sampleMimeType gives false.
     */
    public boolean isMetadataMimeType(Entry2 format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public int getPriority() {
        return 1;
    }

    /**
     * Valid indexes run from 0 to getCodecCount() minus 1.
     */
    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    /**
     * Returns true only when codecName is secure-playback and mimeType is video/avc.
     * codecCapabilities is ignored.
     */
    @Override
    public boolean isFeatureSupported(String codecName, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(codecName) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public void update(UpdateTarget textInputSession, long flags, UpdateAction imeAction, boolean onImeActionPerformed, boolean
            onTextInputSelectionChanged) {
        textInputSession.update(flags, imeAction, onImeActionPerformed, onTextInputSelectionChanged);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    /**
     * Uses the same casts as resolve but discards getRoot's result. A node that is not a
     * NodeEntry, or whose owner is not a NodeHost, throws ClassCastException.
     */
    @Override
    public void prepare(NodeRef node) {
        ((NodeHost) (NodeOwner) ((NodeEntry) node).owner).getRoot();
    }

    /**
     * Looks up the Executor registered under the ExecutorTag qualifier and passes it to
     * Preconditions4.asCoroutineDispatcher.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer moduleRegistry) {
        com.google.firebase.components.Qualified key = new com.google.firebase.components.Qualified(ExecutorTag.class, Executor.class);
        Object o = moduleRegistry.get(key);
        return Preconditions4.asCoroutineDispatcher((Executor) o);
    }

    @Override
    public Object resolve(NodeRef node) {
        return ((NodeHost) (NodeOwner) ((NodeEntry) node).owner).getRoot();
    }

    @Override
    public void trimMemory(int i) {

    }

    /**
     * Nothing is pooled: each call allocates a fresh bitmap, and put recycles a bitmap instead of
     * keeping it.
     */
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * The bitmap is recycled at once, so the caller must not use bmp afterwards.
     */
    @Override
    public void put(Bitmap bmp) {
        bmp.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void clearMemory() {

    }

    @Override
    public void reset() {

    }

    @Override
    public boolean accepts(UpdateTarget textInputSession) {
        return true;
    }

    /**
     * No preset field and no getInstance instance has type 11, so those instances all fall back to
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (type) {
            case 11:
                return "Arrangement#Top";
            default:

        }
        return super.toString();
    }

    /**
     * Never returns normally. It rethrows error unchanged through sneakyThrow, so a checked
     * exception needs no declaration here.
     */
    @Override
    public Object apply(TransformInput error) {
        throw sneakyThrow(error);
    }

    @Override
    public void deliver(BitmapCallback resultCallback, Bitmap bmp) {

    }


    /**
     * The emsg and DVB AIT types share TaggedMetadataDecoder, told apart by tags 1 and 0. A null
     * or unknown type is passed to Logger3.illegalArgument, and null is returned if that call
     * returns.
     */
    public Preconditions2 createDecoder(Entry2 format) {
        String applicationId = format.sampleMimeType;
        if (applicationId != null) {
            switch (applicationId) {
                case "application/id3":
                    return new Id3TagDecoder(null);

                case "application/x-emsg":
                    return new TaggedMetadataDecoder((byte) 1);

                case "application/x-scte35":
                    return new Scte35Decoder();

                case "application/vnd.dvb.ait":
                    return new TaggedMetadataDecoder((byte) 0);

                case "application/x-icy":
                    return new IcyMetadataDecoder();
            }
        }

        Logger3.illegalArgument("Attempted to create decoder for unsupported MIME type: ".concat(String.valueOf(applicationId)));
        return null;
    }

    /**
     * Type 1 adds an ObservableContent phase to the request pipeline after contentAnchor. Every
     * other type adds a BeforeReceive phase to the response pipeline before receiveAnchor. A
     * missing anchor throws AppException.
     */
    @Override
    public void install(PipelineOwner fields, InstallBlock block) throws AppException {
        switch (this.type) {
            case 1: {
                InterceptorBlock function = (InterceptorBlock) block;
                FanSlot phase = new FanSlot("ObservableContent", (byte) 3);
                PhasePipeline pipeline = fields.requestPipeline;
                FanSlot anchor = StandardPhases.contentAnchor;
                ArrayList phases = pipeline.phases;
                // A phase that is already present is not inserted again.
                if (!pipeline.hasPhase(phase)) {
                    int index = pipeline.indexOfPhase(anchor);
                    if (index == -1) {
                        throw new AppException("Phase " + anchor + " was not registered for this pipeline", (byte) 4);
                    }
                    // Place the new phase after the last phase already attached after the anchor.
                    int next = index + 1;
                    int last = phases.size() - 1;
                    // Scans the entries after the anchor and moves index to the last PhaseContent
                    // whose relation is an AfterRelation on this same anchor. The scan stops at
                    // the first entry that is not a PhaseContent. Example: for [A, X after A, Y
                    // after A, Z after B] with anchor A at 0, index ends at 2 and the new phase is
                    // inserted at 3, after Y.
                    if (next <= last) {
                        while (true) {
                            Object item = phases.get(next);
                            PhaseContent content;
                            if (item instanceof PhaseContent) {
                                content = (PhaseContent) item;
                            } else {
                                content = null;
                            }
                            if (content == null) {
                                break;
                            }
                            Object relation = content.relation;
                            AfterRelation after;
                            if (relation instanceof AfterRelation) {
                                after = (AfterRelation) relation;
                            } else {
                                after = null;
                            }
                            // Anchors are compared by reference, not with equals.
                            if (after != null && after.anchor == anchor) {
                                index = next;
                            }
                            if (next == last) {
                                break;
                            }
                            next++;
                        }
                    }
                    index++;
                    phases.add(index, new PhaseContent(phase, new AfterRelation(anchor)));
                }
                // Registers the interceptor whether or not the phase was inserted just now.
                pipeline.intercept(phase, new ObservableContentInterceptor(function, null, (byte) 0));
                return;
            }
            default: {
                InterceptorBlock function = (InterceptorBlock) block;
                FanSlot phase = new FanSlot("BeforeReceive", (byte) 3);
                PhasePipeline pipeline = fields.responsePipeline;
                FanSlot slot = StandardPhases.receiveAnchor;
                if (!pipeline.hasPhase(phase)) {
                    int index = pipeline.indexOfPhase(slot);
                    if (index == -1) {
                        throw new AppException("Phase " + slot + " was not registered for this pipeline", (byte) 4);
                    }
                    // Inserting at the anchor's own index puts the new phase just before it and
                    // shifts the anchor one place right.
                    pipeline.phases.add(index, new PhaseContent(phase, new PlainRelation()));
                }
                pipeline.intercept(phase, new ReceiveInterceptor(function, null, (byte) 0));
                return;
            }
        }
    }

    // Rethrows the given error without it being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
