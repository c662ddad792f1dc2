/*
 * Chooses the logging platform once, when the class is initialized, and exposes it as logger. It
 * uses zzaak.a if that class loads and the value is non-null. Otherwise it tries the first three
 * class names in zzaad.a through their no-argument constructors and keeps the first that succeeds.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaad;
import com.google.android.gms.internal.measurement.zzaak;

import java.lang.reflect.InvocationTargetException;

public abstract class LogPlatformHolder {
    public static final zzaad logger;

    static {
        zzaad platform;
        try {
            platform = zzaak.a;
        } catch (NoClassDefFoundError e) {
            platform = null;
        }
        if (platform == null) {
            StringBuilder sb = new StringBuilder();
            boolean z = false;
            int i = 0;
            while (true) {
                if (i >= 3) {
                    break;
                }
                String str = zzaad.a[i];
                try {
                    platform = (zzaad) Class.forName(str).getConstructor(new Class[0]).newInstance(new Object[0]);
                    z = true;
                    break;
                } catch (Throwable th) {
                    Throwable th2 = th;
                    sb.append('\n');
                    sb.append(str);
                    sb.append(": ");
                    if (th2 instanceof InvocationTargetException) {
                        // Reflection wraps constructor failures in InvocationTargetException, so
                        // the underlying cause is recorded instead.
                        th2 = ((InvocationTargetException) th2).getCause();
                    }
                    sb.append(th2);
                    i++;
                }
            }
            if (!z) {
                // Each failed name has added a line of the form "name: exception"; the combined
                // message becomes an IllegalStateException that fails class initialization.
                sb.insert(0, "No logging platforms found:");
                throw new IllegalStateException(sb.toString());
            }
        }
        logger = platform;
    }

}
