package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Small shared objects told apart by kind: 16 is a track output that keeps nothing; 17 supplies the
 * single-thread executor of the event runtime; 13 is the capture result of a frame the camera told
 * nothing about (every state unknown, no Exif data); 27 is a plain tag its holders only keep. It also runs
 * a database call in a coroutine ({@link #execute}) and names the two state policies that can be saved.
 */
public final class ByteSerializerB implements VpaidListener, Sink, CaptureResultData {
    /** The policy under which only a different object is a change. */
    public static final MutationPolicy2 referentialEqualPolicy = ReferentialEqualityPolicy.INSTANCE;
    /** The policy under which only an unequal value is a change. */
    public static final MutationPolicy2 mutationPolicy = EqualityPolicy.INSTANCE;

    public final byte kind;

    public ByteSerializerB(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (this.kind == 17) {
            return Executors.newSingleThreadExecutor();
        }
        throw new IllegalStateException("kind " + this.kind + " supplies nothing");
    }

    /**
     * Runs callable: at once when the database is open and already in a transaction on this thread,
     * else on the I/O dispatcher. A continuation resumed into this call hands back its result.
     */
    public Object execute(Object database, boolean inTransaction, Callable callable, Continuation continuation) {
        if (callable == null && continuation instanceof SuspendRestartContinuation) {
            return ((SuspendRestartContinuation) continuation).result;
        }
        if (database instanceof RoomDatabase) {
            RoomDatabase db = (RoomDatabase) database;
            if (db.isOpen() && db.inTransaction()) {
                return call(callable);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> call(callable), continuation);
    }

    private static Object call(Callable callable) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public FocusState getFocusState() {
        return FocusState.UNKNOWN;
    }

    @Override
    public ExposureState getExposureState() {
        return ExposureState.UNKNOWN;
    }

    @Override
    public WhiteBalanceState getWhiteBalanceState() {
        return WhiteBalanceState.UNKNOWN;
    }

    @Override
    public void populateExif(androidx.camera.core.impl.utils.ExifData.Builder builder) {
    }
}
