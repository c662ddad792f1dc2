/*
 * Sends a fixed byte body with an optional header map. Null headers come back as an empty map.
 * Each string response goes to the superclass, and when zzl.c() returns true it is first handed to
 * the logger as ResponseBody bytes.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.zzbl;
import com.google.android.gms.internal.ads.zzauv;

import java.util.Collections;
import java.util.Map;

public final class BodyRequest extends zzauv {
    public final byte[] body;
    public final Map headers;
    public final zzl logger;

    public BodyRequest(zzbl requestUtil, int i, String str, ResponseListener listener, ErrorListener errorListener, byte[] body, Map map, zzl bodyRequestWrapper) {
        super(i, str, listener, errorListener);
        this.body = body;
        this.headers = map;
        this.logger = bodyRequestWrapper;
    }

    @Override
    public final Map e() {
        Map map = this.headers;
        // Callers get an empty immutable map, never null.
        return map == null ? Collections.EMPTY_MAP : map;
    }

    @Override
    public final byte[] f() {
        byte[] body = this.body;
        return body == null ? null : body;
    }

    @Override
    public final void i(Object obj) {
        // A non-String response throws ClassCastException here.
        l((String) obj);
    }

    @Override
    public final void l(String str) {
        // getBytes() uses the platform default charset. Logging happens before super.l sees the
        // string.
        if (zzl.c() && str != null) {
            this.logger.e("onNetworkResponseBody", new ResponseBody(str.getBytes(), (byte) 14));
        }
        super.l(str);
    }
}
