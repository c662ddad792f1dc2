/*
 * Passes measurement log records on to zzaas.e at Level.ALL, with the package set and converter
 * taken from zzaas. The logger name comes from the record's metadata if present, else from the
 * name given to the constructor, else from a class name taken from the record with any
 * nested-class suffix removed.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaag;
import com.google.android.gms.internal.measurement.zzaal;
import com.google.android.gms.internal.measurement.zzaas;
import com.google.android.gms.internal.measurement.zzxz;
import com.google.android.gms.internal.measurement.zzyw;

import java.util.Set;
import java.util.logging.Level;

public final class GmsLogHandler extends zzaag {
    public final Set ignoredPackages = zzaas.f;
    public final LogConverter converter = zzaas.g;

    public GmsLogHandler(String str) {
        super(str);
    }

    @Override
    public final boolean b(Level level) {
        // Returns true for every Level, so no record is rejected at this step.
        return true;
    }

    @Override
    public final void c(zzxz logData) {
        String name = (String) logData.j().d(zzyw.a);
        if (name == null) {
            name = this.a;
        }
        if (name == null) {
            name = logData.g().a();
            // Strip any inner-class suffix after the simple class name.
            int indexOf = name.indexOf('$', name.lastIndexOf('.'));
            // For example com.a.Outer$Inner becomes com.a.Outer. The search for '$' starts at the
            // last dot, so a '$' in the package part is never used, and a name with no '$' after
            // its last dot is kept whole.
            if (indexOf >= 0) {
                name = name.substring(0, indexOf);
            }
        }
        zzaas.e(logData, zzaal.a(name), Level.ALL, this.ignoredPackages, this.converter);
    }
}
