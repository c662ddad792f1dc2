/*
 * A Function0 whose invoke maps the fixed type byte to a value: kotlinx serializer singletons,
 * serial descriptors, results of no-argument static factories on imported classes, or newly built
 * objects. The owner argument of the two-argument constructor is ignored, so both constructors
 * only store type. Cases 6, 12 and 28 build a new object on every call, while cases 1, 3, 4, 5 and
 * 10 return shared singletons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.inmobi.media.K4;
import com.inmobi.media.Ld;
import com.inmobi.media.Ll;
import com.inmobi.media.O6;
import com.inmobi.media.Ol;
import com.inmobi.media.P6;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * type selects what invoke returns, and unknown values fall back to Unit.INSTANCE.
 */
public final class SwitchSupplier implements Function0 {
    public final byte type;

    public SwitchSupplier(Object owner, byte type) {
        this.type = type;
    }

    public SwitchSupplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            // Types 1, 3, 4 and 5 return the kotlinx serializer singletons for Byte, Int, Long and
            // Char respectively.
            case 1:
                return kotlinx.serialization.internal.ByteSerializer.INSTANCE;
            case 2:
                return JsonNullSerializer.descriptor;
            case 3:
                return kotlinx.serialization.internal.IntSerializer.INSTANCE;
            case 4:
                return kotlinx.serialization.internal.LongSerializer.INSTANCE;
            case 5:
                return kotlinx.serialization.internal.CharSerializer.INSTANCE;
            case 6:
                // LockApplication.instance must already be set. A new loader is built on every
                // call.
                Context context = LockApplication.instance;
                // The loader combines a SharedPreferences migration of the "junk_cache_data"
                // preferences, passed through ArrayUtils.toFlow, with a JunkCacheLoader for the
                // same context.
                return AdHelper.createAdLoader(ArrayUtils.toFlow(androidx.datastore.preferences.SharedPreferencesMigrationKt.SharedPreferencesMigration(context, "junk_cache_data")), new JunkCacheLoader(context, (byte) 2));
            case 7:
                return K4.a();
            case 8:
                return Ld.a();
            case 9:
                return Ll.a();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return O6.a();
            // Builds an OBJECT-kind descriptor named kotlin.Unit with no type parameters. The two
            // guards check the literal name and the kind; if either fails, the error goes to
            // Logger3 and null is returned.
            case 12: {
                ConfigUtils kind = SerialKinds.OBJECT;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (TextChecks.isBlank("kotlin.Unit")) {
                    Logger3.illegalArgument("Blank serial names are prohibited");
                    return null;
                }
                if (kind == SerialKinds.CLASS) {
                    Logger3.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                ElementRegistry builder = new ElementRegistry("kotlin.Unit");
                return new ClassSerialDescriptor("kotlin.Unit", kind, builder.names.size(), ArrayHelpers.toList(typeParameters), builder);
            }
            // Types 13 through 27 delegate to no-argument static factories of the imported Ol and
            // P6 classes.
            case 13:
                return Ol.c();
            case 14:
                return Ol.b();
            case 15:
                return Ol.d();
            case 16:
                return Ol.e();
            case 17:
                return Ol.f();
            case 18:
                return Ol.g();
            case 19:
                return Ol.h();
            case 20:
                return Ol.j();
            case 21:
                return Ol.k();
            case 22:
                return P6.a();
            case 23:
                return P6.c();
            case 24:
                return P6.e();
            case 25:
                return P6.b();
            case 26:
                return P6.d();
            case 27:
                return P6.f();
            case 28:
                return new NewObjectSupplier();
            // Type 10 and any unlisted value, including 0 and negatives, return Unit.INSTANCE.
            default:
                return Unit.INSTANCE;
        }
    }
}
