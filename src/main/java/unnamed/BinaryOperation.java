/*
 * Implements many unrelated two-argument functions behind one Function2, with the behavior picked
 * by the kind byte fixed at construction. invoke casts both arguments to the types that kind
 * expects, so each kind must be given matching arguments or a ClassCastException follows. Several
 * kinds are folding steps over a ContextElementSet: the accumulator comes first, the current
 * element second, and the returned value becomes the next accumulator. Other kinds hand off to
 * outside helpers, only null-check and return Unit, or rethrow an exception.
 */
package unnamed;


import kotlin.Unit;
import android.os.Bundle;

import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;

import com.inmobi.media.Ej;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class BinaryOperation implements Function2 {
    /**
     * Selects the branch in invoke; any value without its own case falls through to the default
     * Bundle branch.
     */
    public final byte kind;

    public BinaryOperation(byte b) {
        this.kind = b;
    }

    /**
     * Ignores the config and always builds the backoff-delay function, kind 11.
     */
    public BinaryOperation(BackoffConfig config) {
        this.kind = (byte) 11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                // getClass() here and in other branches is only a null check, so a null argument
                // throws NullPointerException before any work.
                charSequence.getClass();
                // No bounds check is made; an index past the end throws IndexOutOfBoundsException.
                return Character.valueOf(charSequence.charAt(((Integer) obj2).intValue()));
            case 1:
                TextHolder textHolder = (TextHolder) obj;
                textHolder.getClass();
                return Character.valueOf(textHolder.text.charAt(((Integer) obj2).intValue()));
            case 2:
                String str = (String) obj;
                KeyHolder keyHolder = (KeyHolder) obj2;
                str.getClass();
                keyHolder.getClass();
                // The comma goes only between entries: folding A then B from an empty start gives
                // "A", then "A, B".
                return str.length() == 0 ? keyHolder.toString() : str + ", " + keyHolder;
            case 3:
                ContextElementSet contextElementSet = (ContextElementSet) obj;
                KeyHolder keyHolder2 = (KeyHolder) obj2;
                ContextElementSet contextElementSet2 = (ContextElementSet) keyHolder2;
                contextElementSet.getClass();
                contextElementSet2.getClass();
                // Removing the element's own key first makes the incoming element replace an
                // existing one instead of appearing twice.
                ContextElementSet minusKey = contextElementSet.minusKey(keyHolder2.getKey());
                EmptyContext emptySet = EmptyContext.INSTANCE;
                // If nothing else remains, the element alone is the result.
                if (minusKey == emptySet) {
                    return contextElementSet2;
                }
                // Keeps the interceptor element outermost when combining
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                ContextInterceptor interceptor = (ContextInterceptor) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedElementSet(keyHolder2, minusKey);
                }
                ContextElementSet rest = minusKey.minusKey(interceptorKey);
                if (rest == emptySet) {
                    // When the interceptor was the only other element, it is just paired with the
                    // new one.
                    return new CombinedElementSet(interceptor, contextElementSet2);
                }
                return new CombinedElementSet(interceptor, new CombinedElementSet(keyHolder2, rest));
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 5:
                // Kinds 5 and 6 both add the element through plus.
                return ((ContextElementSet) obj).plus((KeyHolder) obj2);
            case 6:
                return ((ContextElementSet) obj).plus((KeyHolder) obj2);
            case 7:
                return Ej.a((String) obj, (Map) obj2);
            case 8:
                File file = (File) obj;
                IOException iOException = (IOException) obj2;
                file.getClass();
                iOException.getClass();
                // sneakyThrow always throws, so this throw is never reached; it only lets the
                // branch end without a return value.
                throw sneakyThrow(iOException);
            case 9:
                return AppUtils3.objectsEqual(obj, obj2);
            case 10:
                ConnectionHandle connectionHandle = (ConnectionHandle) obj;
                ConnectionEvent connectionEvent = (ConnectionEvent) obj2;
                connectionHandle.getClass();
                connectionEvent.getClass();
                // Only null-checks both arguments; the result is always Unit.
                return unit;
            case 11:
                RetryTarget retryTarget = (RetryTarget) obj;
                int attempt = ((Integer) obj2).intValue();
                retryTarget.getClass();
                // Exponential backoff, capped at 60000
                long delay = Math.min((long) (Math.pow(2.0d, attempt - 1) * 1000.0d), 60000L);
                // A non-negative random value from RandomSource2 is added to the capped delay as
                // jitter.
                return Long.valueOf(RandomSource2.source.nextLongNonNegative() + delay);
            case 12:
                CleanItem cleanItem = (CleanItem) obj;
                JunkItem2 junkItem2 = (JunkItem2) obj2;
                JunkScanActivity.Companion adHelper = JunkScanActivity.Companion;
                cleanItem.getClass();
                junkItem2.getClass();
                // Null-checks the pair and returns Unit; the companion lookup does not affect the
                // result.
                return unit;
            case 13:
                int intValue = ((Integer) obj).intValue() + 1;
                return Integer.valueOf(intValue);
            case 14:
                Integer num = (Integer) obj2;
                // Null on either side counts as 0, and the second argument is passed first,
                // reversing the order given to compareInts.
                return Integer.valueOf(AppUtils3.compareInts(num != null ? num.intValue() : 0, obj == null ? 0 : ((Integer) obj).intValue()));
            case 15:
                KeyHolder keyHolder3 = (KeyHolder) obj2;
                // Counts ThreadLocalValueElements during a fold; any other element leaves the
                // accumulator unchanged.
                if (keyHolder3 instanceof ThreadLocalValueElement) {
                    obj = obj instanceof Integer ? (Integer) obj : null;
                    int intValue2 = obj != null ? ((Number) obj).intValue() : 1;
                    // A zero accumulator yields the element itself; a non-Integer accumulator such
                    // as that element counts as 1, so the next match gives 2 and each later one
                    // adds 1.
                    return intValue2 == 0 ? keyHolder3 : Integer.valueOf(intValue2 + 1);
                }
                return obj;
            case 16:
                ThreadLocalValueElement threadValueElement = (ThreadLocalValueElement) obj;
                KeyHolder keyHolder4 = (KeyHolder) obj2;
                // Keeps the first ThreadLocalValueElement found; once the accumulator is non-null,
                // later ones are ignored.
                return threadValueElement != null ? threadValueElement : keyHolder4 instanceof ThreadLocalValueElement ? keyHolder4 : null;
            case 17:
                ThreadState threadState = (ThreadState) obj;
                KeyHolder keyHolder5 = (KeyHolder) obj2;
                // Installs each ThreadLocalValueElement's value in its thread local, storing the
                // replaced value and the element at the same slot so they stay paired.
                if (keyHolder5 instanceof ThreadLocalValueElement) {
                    ThreadLocalValueElement threadValueElement2 = (ThreadLocalValueElement) keyHolder5;
                    ContextElementSet contextElementSet3 = threadState.context;
                    ThreadLocal threadLocal = threadValueElement2.threadLocal;
                    Object previousValue = threadLocal.get();
                    threadLocal.set(threadValueElement2.value);
                    Object[] values = threadState.values;
                    int i = threadState.index;
                    values[i] = previousValue;
                    ThreadLocalValueElement[] elements = threadState.elements;
                    // index advances by one per element, so both arrays need room for every
                    // matching element or ArrayIndexOutOfBoundsException is thrown.
                    threadState.index = i + 1;
                    elements[i] = threadValueElement2;
                }
                return threadState;
            case 18:
                return TimeoutConfigurations.a((JSONObject) obj, ((Integer) obj2).intValue());
            default:
                return com.inmobi.media.zd.a((Bundle) obj, (String) obj2);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original exception is thrown
        // unchanged and callers need no checked-exception declaration.
        throw (T) thrown;
    }
}
