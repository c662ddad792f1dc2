// Stand-in for com.google.android.gms.ads.AdError of the Google Mobile Ads SDK, which is not on the class path.
// An error with a code, a message and a domain; the fields carry the names the app's files read.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zze;

public class AdError {
    public final int a;
    public final String b;
    public final String c;
    public final AdError d;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, AdError cause) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public String getDomain() {
        return c;
    }

    public AdError getCause() {
        return d;
    }

    /** The code (obfuscated name of getCode). */
    public int a() {
        return a;
    }

    /** The error in the internal parcel form handed to mediation callbacks. */
    public zze b() {
        return new zze(a, b, c, d == null ? null : d.b(), null);
    }

    @Override
    public String toString() {
        return "AdError{code=" + a + ", message=" + b + ", domain=" + c + "}";
    }
}
