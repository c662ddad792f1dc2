/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so these show options keep their defaults.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class r {
    public boolean a;
    public Boolean b;
    public int c;
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public Inline i;
    public AutoInline j;

    public static class Inline {
        public boolean a;
        public String b;
    }

    public static class AutoInline {
        public boolean a;
        public String b;
        public String c;
    }
}
