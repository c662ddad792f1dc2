/*
 * Reacts to a message map by matching its "hashCode" entry against target.a and, on a match,
 * passing a HashMatchTask to execute on target.c. Opcode 0 builds the task with code 2 and any
 * other opcode with code 3; a null map, a missing or empty hash, or a different value does
 * nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzcut;

import java.util.Map;

public final class HashCodeMessageHandler implements zzbqh {
    public final byte opCode;
    public final zzcut target;

    public HashCodeMessageHandler(zzcut cut, byte opCode) {
        this.opCode = opCode;
        this.target = cut;
    }

    @Override
    public final void a(Object obj, Map map) {
        switch (this.opCode) {
            case 0:
                if (map != null) {
                    // A value under "hashCode" that is not a String fails this cast with a
                    // ClassCastException.
                    String hashStr = (String) map.get("hashCode");
                    zzcut target = this.target;
                    // TextUtils.isEmpty is also true for null, so a missing key stops here before
                    // equals runs.
                    if (!TextUtils.isEmpty(hashStr) && hashStr.equals(target.a)) {
                        HashMatchTask r = new HashMatchTask(this, (byte) 2);
                        target.c.execute(r);
                    }
                }
                break;
            default:
                if (map != null) {
                    String hashStr2 = (String) map.get("hashCode");
                    zzcut target2 = this.target;
                    if (!TextUtils.isEmpty(hashStr2) && hashStr2.equals(target2.a)) {
                        HashMatchTask r2 = new HashMatchTask(this, (byte) 3);
                        target2.c.execute(r2);
                    }
                }
                break;
        }
    }
}
