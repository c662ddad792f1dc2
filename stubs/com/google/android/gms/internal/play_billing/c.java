// Stand-in for com.google.android.gms.internal.play_billing.c, an obfuscated internal class of the Play Billing Library,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.play_billing;

public abstract class c {
    /** Parses a nested message into message from bytes[position, limit) up to endTag; gives the position after it. */
    public abstract int r(java.lang.Object message, byte[] bytes, int position, int limit, int endTag, java.lang.Object context);
}
