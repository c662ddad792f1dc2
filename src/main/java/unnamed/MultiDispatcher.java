/*
 * One class implementing many callback interfaces, where a kind byte picks the behavior of the
 * methods that branch on it. Depending on the callback, it passes events to player targets, builds
 * fixed one-element component arrays, encodes payloads to bytes, hands lists to the ad library or
 * logs a settings fetch failure. Other callbacks do nothing or return a task that is already
 * complete. The static helpers build exception messages by concatenation and throw them.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.inmobi.media.Fi;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiDispatcher implements EncodeOptions, ValueCallback, ValueConsumer, SyncListener, PrivateFolderKey, BillingListener, CancelCallback, OnFailureListener, SuccessContinuation, SuccessListener, ValueExtractor, BillingResponseHandler, ComponentSource, ContainerComponentFactory {
    /**
     * Read only by handle, getComponents and invoke; the constructor that takes an encoder always
     * sets it to 16.
     */
    public final byte kind;

    public MultiDispatcher(Encoder2 encoder, ConfigOptions config) {
        this.kind = 16;
    }

    /**
     * The message comes first and the value second: "bad: " with 3 gives "bad: 3".
     */
    public static void throwState(Object s, String message) {
        throw new IllegalStateException(message + s);
    }

    /** Throws IllegalStateException with the message followed by the unexpected value. */
    public static void reportUnexpected(Object value, String message) {
        throwState(value, message);
    }

    /**
     * keyCode is appended as a character, not a number, so 65 adds A.
     */
    public static void throwIllegalArgument(String message, Object value, Object receiver, Object commandType, int keyCode) {
        throw new IllegalArgumentException(message + value + receiver + commandType + (char) keyCode);
    }

    /**
     * FileNotFoundException is checked, so it is rethrown through sneakyThrow to escape without a
     * throws clause.
     */
    public static void throwFileNotFound(Object filename, String message) {
        try {
            throw new FileNotFoundException(message + filename);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public MultiDispatcher(Object source, byte kind) {
        this.kind = kind;
    }

    public MultiDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public void handle(ConstantKey key, List list) {
        // Kind 12 uses one handler, and every other kind uses the other.
        switch(this.kind) {
            case 12: {
                Fi.b(key, list);
                return;
            }
            default: {
                Fi.a(key, list);
            }
        }
    }

    @Override
    public Object apply(Object value) {
        Payload payload = (Payload)value;
        // Encodes the payload with the shared default codec, then converts the string to a byte
        // array for the caller.
        String encoded = PayloadCodec.DEFAULT.encode(payload);
        encoded.getClass();
        byte[] bytes = encoded.getBytes(kt0.a);
        bytes.getClass();
        return bytes;
    }

    @Override
    public Component[] getComponents() {
        // Kind 28 gives a single PrimaryComponent, and every other kind a single
        // SecondaryComponent.
        if(this.kind != 28) {
            Component[] secondary = new Component[1];
            secondary[0] = new SecondaryComponent();
            return secondary;
        }
        Component[] primary = new Component[1];
        primary[0] = new PrimaryComponent();
        return primary;
    }

    @Override
    public void dispatch(Object target, Result3 result) {
        ((MediaPlayer2)target).addListener(new ListenerAdapter(result));
    }

    @Override
    public Object createComponent(com.google.firebase.components.ComponentContainer container) {
        throw new UnsupportedOperationException("Firebase registrar internals");
    }

    @Override
    public void invoke(Object target) {
        // Kinds 6 and 9 cast the target to MediaPlayer2, while 8 and the default cast it to
        // MediaPlayerListener. Kinds 6 and 8 report the same release-timeout error, and 9 and the
        // default signal the first rendered frame.
        switch(this.kind) {
            case 6: {
                ((MediaPlayer2)target).reportError(new PlayerError(2, new NothingValueException("Player release timed out."), 0x3EB));
                return;
            }
            case 9: {
                ((MediaPlayer2)target).onRenderedFirstFrame();
                return;
            }
            case 8: {
                Exception exception = new NothingValueException("Player release timed out.");
                ((MediaPlayerListener)target).onPlayerError(new PlayerError(2, exception, 0x3EB));
                return;
            }
            default: {
                ((MediaPlayerListener)target).onRenderedFirstFrame();
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onActivity(Activity activity) {
        // Shows the splash ad on the given activity, passing null for the second argument.
        AdHelper2.showSplashAd(activity, null);
    }

    @Override
    public Task then(Object appData) {
        TagInfo model = (TagInfo)appData;
        // Returns a task already completed with a null result.
        return Tasks.forResult(null);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the checked exception is thrown as it
     * is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
