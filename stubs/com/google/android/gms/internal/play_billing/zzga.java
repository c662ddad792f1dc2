// Stand-in for com.google.android.gms.internal.play_billing.zzga, an internal class of the Google Play Billing Library, which is not on the class path:
// the charset of the library's protocol buffer strings.
package com.google.android.gms.internal.play_billing;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class zzga {
    public static final Charset a = StandardCharsets.UTF_8;

    private zzga() {
    }
}
