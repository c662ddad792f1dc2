package unnamed;

import java.util.concurrent.Callable;

/** Runs the callable of an AsyncResult on a pool thread and hands its result, or its failure, to it. */
public final class CallableRunner implements Runnable {
    public final AsyncResult owner;
    public final Callable callable;
    public final byte kind;

    public CallableRunner(AsyncResult owner, Callable callable, byte kind) {
        this.owner = owner;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void run() {
        Result2 result;
        try {
            result = (Result2) callable.call();
        } catch (Throwable e) {
            result = new Result2(e);
        }
        owner.setResult(result);
    }
}
