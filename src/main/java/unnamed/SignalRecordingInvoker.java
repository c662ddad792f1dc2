/*
 * The class extends zzgka and records a reflective call's result into the builder's message. a()
 * first writes three placeholder values, calls the given Method, and then overwrites the three
 * fields with the returned array's first three elements. If invoke throws, the placeholders stay
 * in place.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzgiw;
import com.google.android.gms.internal.ads.zzgka;
import com.google.android.gms.internal.ads.zzgrf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SignalRecordingInvoker extends zzgka {

    @Override
    public final void a(Method method, zzaya builder) throws IllegalAccessException, InvocationTargetException {
        // These writes are made under the builder's monitor.
        synchronized (builder) {
            builder.m();
            ((zzaza) builder.b).I0("E");
            builder.m();
            ((zzaza) builder.b).Q(0L);
            builder.m();
            ((zzaza) builder.b).k0("D");
        }
        // The method is called with an empty-string receiver and a null argument array, and no
        // lock is held during the call.
        Object[] objArr = (Object[]) method.invoke("", null);
        synchronized (builder) {
            builder.m();
            ((zzaza) builder.b).I0((String) objArr[0]);
            builder.m();
            ((zzaza) builder.b).Q((Long) objArr[1]);
            builder.m();
            ((zzaza) builder.b).k0((String) objArr[2]);
        }
    }

    public SignalRecordingInvoker(String className, String methodName, zzaya builder, zzgiw reporter, zzgrf options) {
        super(className, methodName, builder, reporter, options);
    }
}
