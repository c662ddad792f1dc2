package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Small helpers shared by the storage, text decoding and runtime code. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Logs a warning under the tag (the class name when it is an object, "AppLock" when null). */
    public static void logWarning(Object tag, String message) {
        String name = tag == null ? "AppLock" : tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
        Log.w(name, message);
    }

    /** A builder for the database class [klass] stored in the file [name]. */
    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder(context, klass, name);
    }

    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** True for a byte that cannot continue a UTF-8 sequence (anything but 0x80..0xBF). */
    public static boolean isNotTrailingByte(byte b) {
        return b > (byte) 0xBF;
    }

    /** The frame clock of [context]; a context without one is an error. */
    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return clock;
    }

    /**
     * Runs [block] in the composition's coroutine context while this place stays in the composition; a
     * new [key] cancels the running block and starts it again.
     */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectTask(context, block));
        }
    }
}
