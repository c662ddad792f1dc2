/*
 * One class plays many unrelated listener and adapter roles. The kind byte records which role an
 * instance plays, and target holds the object that role works on. Each method casts target to the
 * type its role expects. Calling a method that does not match the instance's kind therefore fails
 * with ClassCastException, or with NullPointerException when target was left null. kind also
 * changes the behaviour of toString and onSuccess. Most constructors fix kind themselves, and the
 * (Object, byte) constructor lets the caller choose both values.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioAttributes;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.android.billingclient.api.Purchase;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

public class ListenerHolder2 implements ThumbnailQuery, OnPaidEventListener, ValueFunction, OnSuccessListener, OnFailureListener, OnCanceledListener, ValueProvider, RangeSelectCallback, LockTypeListener, FeedbackListener, MenuActionListener, PageListener, StatusListener, com.google.common.util.concurrent.FutureCallback {
    /**
     * A shared instance of kind 0 with a null target, created lazily by getInstance.
     */
    public static ListenerHolder2 instance;
    
    // Selects which of the roles below this holder plays.
    public final byte kind;
    
    /**
     * The object each role works on, such as a ProtoWriter, CountDownLatch, ContentResolver,
     * Image.Plane or activity.
     */
    public Object target;
    
    /**
     * Kind 10 wraps a ProtoWriter and registers itself as the writer's wrapper. writeGroup can
     * then pass this holder to nested schemas.
     */
    public ListenerHolder2(ProtoWriter hScreen) {
        this.kind = 10;
        Charset charset = ProtoInternal.UTF_8;
        this.target = hScreen;
        hScreen.wrapper = this;
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public synchronized static ListenerHolder2 getInstance() {
        if (instance == null) {
            instance = new ListenerHolder2((byte) 0);
        }

        return instance;
    }

    public void onDispatcherAdded(EventDispatcher eventDispatcher) {
    }

    /**
     * Writes a protobuf group: a start-group key (wire type 3), the message body through the
     * schema, then an end-group key (wire type 4). Under standard key encoding, field 5 gives keys
     * 43 and 44.
     */
    public void writeGroup(int i, Object obj, ProtoSchema schema) throws IOException {
        ProtoWriter writer = (ProtoWriter) this.target;
        ProtoMessage message = (ProtoMessage) obj;
        writer.writeTag(i, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(i, 4);
    }

    public ListenerHolder2(Context context) {
        this.kind = 24;
        // Kind 24 keeps a DependencyFactory built from the context.
        this.target = new DependencyFactory(context, '\0');
    }

    /**
     * Only the file path column is requested.
     */
    public static final String[] PROJECTION = { MediaStore.Images.Media.DATA };

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // Finds the mini thumbnail whose image id equals the uri's last path segment; for example,
        // a uri ending in /42 searches for image 42. This role needs a ContentResolver as target.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver)this.target).query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, MediaStore.Images.Thumbnails.KIND + " = " +
                    MediaStore.Images.Thumbnails.MINI_KIND + " AND " +
                    MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
            selectionArgs, null);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    // Bradford chromatic adaptation matrix, reported by toString().
    public static final ListenerHolder2 DEFAULT_INSTANCE = new ListenerHolder2(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, (byte) 1);

    /**
     * Kind 11 gets a latch with count 1, which success, failure or cancel releases. Kind 22 gets
     * an ErrorInfo, and any other kind leaves target null.
     */
    public ListenerHolder2(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.target = new CountDownLatch(1);
                break;
            case 22:
                this.target = new ErrorInfo(10);
                break;
            default:
                break;
        }
    }

    public ListenerHolder2(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    public ListenerHolder2(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 9;

        // From API 28 the session is wrapped without the handler. Older versions keep the handler
        // alongside it.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P) {
            this.target = new CameraSessionWrapper(cameraCaptureSession, null);
        } else {
            this.target = new TypedHolder(cameraCaptureSession, new HandlerWrapper(handler));
        }
    }

    public ListenerHolder2(AudioAttributesSpec attributes) {
        this.kind = 7;
        // The builder gets fixed content type, flags and usage. The capture-policy and
        // spatialization setters are called only on API 29+ and 32+, where they exist.
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int sdkVersion = DeviceSdk.version;
        if (sdkVersion >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(usage, 1);
        }
        if (sdkVersion >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(usage, 0);
        }
        this.target = usage.build();
    }

    public void onDispatcherRemoved(EventDispatcher eventDispatcher) {
    }

    public int getRowStride2() {
        // The plane accessors need an Image.Plane as target.
        Image.Plane plane = (Image.Plane) this.target;
        return plane.getRowStride();
    }

    public ByteBuffer getPlaneBuffer() {
        Image.Plane plane = (Image.Plane) this.target;
        return plane.getBuffer();
    }

    /** The plane's pixel buffer, as getPlaneBuffer gives it. */
    public ByteBuffer getBuffer() {
        return getPlaneBuffer();
    }

    public int getPixelStride2() {
        Image.Plane plane = (Image.Plane) this.target;
        return plane.getPixelStride();
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        throw new UnsupportedOperationException("Google Mobile Ads internals");
    }
    
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    public UUID getUuid() {
        return UuidConstants.DEFAULT;
    }
    
    public ResultValue getNullValue() {
        return null;
    }
    
    @Override
    public boolean isItemUnchecked(int pos) {
        // Treats a position as unchecked whenever the lookup fails, for example when it is out of
        // range, because intruder then stays null.
        IntruderRecord intruder = null;
        try {
            intruder = (IntruderRecord) ((IntruderMainActivity) this.target).adapter.items.get(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intruder == null || !intruder.checked;
    }

    @Override
    public void onPositionSelected(int pos) {
        // do nothing
    }

    public int getVersion() {
        return 1;
    }

    public ImageReaderHandle getImageReader() {
        return (ImageReaderHandle) target;
    }

    public void onPurchaseAcknowledged(ConstantKey constantKey) {
        throw new UnsupportedOperationException("billing library internals");
    }    

    @Override
    public Object get() {
        throw new UnsupportedOperationException("datatransport runtime (Dagger factory) internals");
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    
    @Override
    public void onFailure(Throwable th) {
        ((CompleterFutureHolder) this.target).setException(th);
    }
    
    @Override
    public void onSuccess(Object obj) {
        // Kind 11 only releases its latch. Every other kind completes a CompleterFutureHolder with
        // the result, and if setting it throws, the failure is recorded instead.
        switch (this.kind) {
            case 11:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                CompleterFutureHolder completer = (CompleterFutureHolder) target;
                try {
                    completer.set(obj);
                } catch (Throwable c) {
                    completer.setException(c);
                }
        }
    }    
    
    public void onJunkCleanReady() {
        // Does nothing once the activity is finishing or destroyed. It always marks the ad as
        // loaded but shows results only if the scan has already finished.
        JunkCleanActivity activity = (JunkCleanActivity) this.target;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.adLoaded = true;
            if (activity.scanFinished) {
                activity.showResult();
            }
        }
    }    
    
    @Override
    public void onPositionScrolled(int i, float f) {}

    public void onJunkCleanStart() {
        // Performs the same steps as onJunkCleanReady.
        JunkCleanActivity activity = (JunkCleanActivity) this.target;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.adLoaded = true;
            if (activity.scanFinished) {
                activity.showResult();
            }
        }
    }

    @Override
    public void onOpen() {
        // Opening only releases the intruder camera.
        LockAppActivity activity = ((LockAppActivity) this.target);
        String extraLockApp = LockAppActivity.extraLockApp;
        activity.releaseIntruderCamera();
    }

    @Override
    public void onClose() {
        StringUtils.decodeString("", "");
        System.currentTimeMillis();
        // Takes an intruder photo to a newly created path, but only when the camera exists.
        LockAppActivity activity = (LockAppActivity) this.target;
        DebugLog.trace();
        if (activity.intruderCamera != null) {
            activity.intruderCamera.takePicture(IntruderSettings.getInstance(activity).createPhotoPath(activity));
            System.currentTimeMillis();
        }
    }

    @Override
    public void onError() {
        // On error the camera is released, just as in onOpen.
        LockAppActivity activity = ((LockAppActivity)this.target);
        String extraLockApp = LockAppActivity.extraLockApp;
        activity.releaseIntruderCamera();
    }

    @Override
    public void setItemsChecked(int i, int i2, boolean z) {
        IntruderMainActivity activity = (IntruderMainActivity) this.target;
        try {
            activity.rangeStart = i;
            int position = i;
            while (true) {
                if (position > i2) {
                    break;
                }
                IntruderRecord intruder = (IntruderRecord) activity.adapter.items.get(position);
                if (intruder.checked != z) {
                    intruder.checked = !intruder.checked;
                }
                position++;
            }
            if (activity.adapter != null) {
                if (activity.adapter.countSelected() == activity.adapter.getItemCount()) {
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.adapter.notifyItemRangeChanged(i, (i2 - i) + 1);
                }
            }
            activity.updateSelectionViews();
        } catch (Exception e) {
            // failures while updating the selection are ignored
        }
    }
    
    @Override
    public void onHomeMenuClick() {
        // Hides the guide overlay and then forwards a click to the menu item's action view, if it
        // has one.
        HomeActivity activity = ((applock.lockapps.fingerprint.password.locker.activity.GuideTask) this.target).activity;
        activity.guideLayout.setVisibility(View.GONE);
        if (activity.menuItem != null && activity.menuItem.getActionView() != null) {
            activity.menuItem.getActionView().callOnClick();
        }
    }    
    
    @Override
    public Object apply(Object obj) {
        // Uses the attached activity's result registry. When getActivity returns null,
        // requireActivity is used, which throws if the fragment is detached.
        BaseFragment2 fragment = (BaseFragment2) this.target;
        androidx.fragment.app.FragmentActivity fragmentHost = fragment.getActivity();
        return fragmentHost != null ? fragmentHost.getActivityResultRegistry() : fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public void onLockTypeSelected(int type) {
        Activity activity = (KnockSettingActivity) this.target;
        if (type != 3) {
            InitLockPasswordActivity.start(activity, type);
            activity.finish();
        }
    }

    @Override
    public void onFeedbackRequested() {
        MediaUtils2.openAppSettings((FeedbackActivity) ((ActionHandler) target).target, "applock.lockapps.fingerprint.password.locker");
    }

    @Override
    public void onMessage(String str) {
        StringUtils.decodeString("", "");
        System.currentTimeMillis();
        LockAppActivity activity = (LockAppActivity) this.target;
        DebugLog.trace();
        try {
            IntruderRecord intruderRecord = AppRepo.getInstance().createIntruderRecord(LockAppActivity.currentLockApp.packageName, LockAppActivity.currentLockApp.getLabel(), str);
            if (activity.lockPolicy == null) {
                // The mail sender is created on first use and then reused.
                activity.lockPolicy = new IntruderMailer((byte) 8);
            }
            ArrayList arrayList = new ArrayList();
            LockApplication application = LockApplication.instance;
            if (AppLockManager.getInstance(AppUtils4.getAppContext()).getLastSendMailTime(AppUtils4.getAppContext()) > 0L) {
                arrayList.addAll(AppLockDatabase.getInstance().loadIntrudersSince(AppUtils4.getAppContext(), Long.valueOf(AppLockManager.getInstance(AppUtils4.getAppContext()).getLastSendMailTime(AppUtils4.getAppContext()))));
            } else {
                arrayList.add(intruderRecord);
            }
            if (activity.lockPolicy.sendIntruderEmail(activity, arrayList)) {
                ThreadUtils.postDelayed(new TaskRunnable(this, (byte) 13), ConfigUtils.getIntruderMailDelay(AppUtils4.getAppContext()));
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new IntruderUpdatedEvent());
            StringUtils.decodeString("", "");
            DebugLog.trace();
            // Runs the kind 3 camera task only while face id is enabled, a camera exists and a
            // verification is running. After that, verifying is cleared.
            if (AppLockManager.getInstance(activity).isFaceIdEnabled(activity) && activity.intruderCamera != null && activity.isVerifying) {
                if (activity.intruderCamera != null) {
                    try {
                        ThreadUtils.runOnUiThread(new CameraControllerTask(activity.intruderCamera, (byte) 3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.isVerifying = false;
            }
            activity.intruderPhotoTaken = false;
            // The camera stays open while the activity is still active, and is released only once
            // it is finishing, destroyed or stopped.
            if (!activity.isFinishing() && !activity.isDestroyed() && !activity.isStopped) {
                return;
            }
            activity.releaseIntruderCamera();
        } catch (Throwable th) {
            ConfigUtils.reportException(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(int i) {

    }
    
    public void onUncaughtException(ConsentErrorReporter reporter, Thread thread, Throwable th) {
        throw new UnsupportedOperationException("Firebase Crashlytics internals");
    }    
}
