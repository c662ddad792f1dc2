package unnamed;

import android.net.Uri;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.dialog.FaceIdCloseDialog;

/**
 * One type for several small holders, told apart by kind:
 * <ul>
 * <li>19: answers the dialog that asks before face unlock is turned off (owner the settings view,
 * value the dialog);</li>
 * <li>20: parses a manifest with the parser in value and keeps the stream keys in value2;</li>
 * <li>21: the lock service's watch over the app in front: its job, scope, monitor (target) and the
 * listener it reports to;</li>
 * <li>24: hears permission changes of the permission dialog (value) on the home screen (value2)
 * and checks the permissions again;</li>
 * <li>the text field of an emoji-aware edit text (value) and its enabled state (value2);</li>
 * <li>the drawing context of a canvas: the canvas and the packed size of the area drawn on.</li>
 * </ul>
 */
public class CompletionHolder implements ManifestParser, PermissionListener, FaceIdCloseDialog.Listener {
    /** Offset of {@link #result} for atomic updates through Unsafe. */
    public static final long stateOffset;

    static {
        long offset;
        try {
            offset = UnsafeHolder.INSTANCE.objectFieldOffset(CompletionHolder.class.getDeclaredField("result"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
        stateOffset = offset;
    }

    public final byte kind;
    public Object value;
    public Object value2;
    public final boolean flag;

    public Object job;
    public Object scope;
    public Object target;
    public Object listener;
    public Object owner;
    public Object holder;
    public Object handler;
    public Object measurement;
    public Object pendingSet;
    public volatile Object result;
    public Object canvas;
    public long packedSize;

    public CompletionHolder(byte kind) {
        this.kind = kind;
        this.flag = false;
    }

    public CompletionHolder(byte kind, Object value, Object value2, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.value2 = value2;
        this.flag = flag;
    }

    public CompletionHolder(Object owner, Object value, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.flag = false;
    }

    /** The holder of an emoji-aware edit text: the field and its enabled state (on at first). */
    public CompletionHolder(EditText editText) {
        this.kind = 0;
        this.value = editText;
        this.value2 = new EnabledState();
        this.flag = false;
    }

    // kind 19

    @Override
    public void onConfirmClick() {
        ((FaceIdCloseDialog) value).dismiss();
        ((FeatureSearchView) owner).setFaceIdEnabled(false);
    }

    @Override
    public void onCloseClick() {
        ((FaceIdCloseDialog) value).dismiss();
    }

    // kind 20

    /** Parses with the wrapped parser; the stream keys in value2 name the tracks kept. */
    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        return ((ManifestParser) value).parse(uri, inputStream);
    }

    // kind 21

    /** The listener the watch over the app in front reports to. */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    // kind 24

    @Override
    public void onPermissionChanged() {
        ApplyPermissionDialog dialog = (ApplyPermissionDialog) value;
        HomeActivity activity = (HomeActivity) value2;
        if (dialog.isAllGranted()) {
            activity.checkPermissionsAndLock();
        }
    }

    // result of a task

    public void setException(Throwable error) {
        this.result = error;
    }

    /** Keeps the failure as the result; fatal says whether the task cannot go on. */
    public void reportFailure(Throwable error, boolean fatal) {
        this.result = error;
    }

    // drawing context

    public DrawingCanvas getCanvas() {
        return (DrawingCanvas) canvas;
    }

    public long getSize() {
        return packedSize;
    }

    public void setSize(long size) {
        this.packedSize = size;
    }

    public long getPackedSize() {
        return packedSize;
    }

    public void setPackedSize(long size) {
        this.packedSize = size;
    }
}
