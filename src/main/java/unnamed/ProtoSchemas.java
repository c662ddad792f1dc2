/*
 * Builds one shared zzigp at class load from the STRING and MESSAGE zziin constants and the
 * zzgbw.V() default, exposed as STRING_MESSAGE_ENTRY.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgbw;
import com.google.android.gms.internal.ads.zzigp;
import com.google.android.gms.internal.ads.zziin;

public abstract class ProtoSchemas {
    public static final zzigp STRING_MESSAGE_ENTRY;

    static {
        zziin keyType = zziin.STRING;
        zziin valueType = zziin.MESSAGE;
        zzgbw defaultValue = zzgbw.V();
        STRING_MESSAGE_ENTRY = new zzigp(keyType, valueType, defaultValue);
    }
}
