package unnamed;

import org.json.JSONObject;

/** Reads a playable ad: its common fields, and the statistics of its parts through j. */
public final class n18 {
    public final oe0 parser;
    public final xm8 j = new xm8();

    public n18(qv7 request, x38 settings) {
        this.parser = new oe0(request, settings);
    }

    /** Reports that a part of a playable ad lacks a field it needs. */
    public static void Q(y67 t) {
        t.t(iy7.r);
    }

    public final void E(JSONObject json, w08 ad) {
        this.parser.p(json, ad);
    }
}
