/*
 * Turns a failure into a result: doFallback casts the fallback to zzgub and applies it to the
 * throwable, and setResult completes this object with the value it receives.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;

public final class ExceptionMapFuture extends TypedBinding {
    public ExceptionMapFuture(Executable input, Class exceptionType, Object fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    public final Object doFallback(Object fallback, Throwable throwable) {
        return ((zzgub) fallback).apply(throwable);
    }

    @Override
    public final void setResult(Object result) {
        complete(result);
    }
}
