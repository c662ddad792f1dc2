package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is already complete with a value; {@link #EMPTY} holds null. */
public final class NullableWrapper implements Executable {
    public static final NullableWrapper EMPTY = new NullableWrapper(null, (byte) 0);

    public final Object value;
    public final byte kind;

    public NullableWrapper(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    /** Runs [command] on [destination] at once, since the value is there. */
    @Override
    public void execute(Runnable command, Executor destination) {
        destination.execute(command);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }

    @Override
    public String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + value + "]]";
    }
}
