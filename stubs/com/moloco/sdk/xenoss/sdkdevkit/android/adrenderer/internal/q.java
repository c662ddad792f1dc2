/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so nothing fills these fields or calls these members with an ad.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import com.moloco.sdk.acm.d;
import com.moloco.sdk.acm.recorder.c;

public class q {
    public Context a;
    public B b;
    public Object c;
    public c d;
    public F f;
    public State g;

    public void onClose() {
    }

    public static class B {
        public String f;
    }

    public static class F {
        public Object g;
        public String l;
        public d k_2;
        public C c;
    }

    public static class C {
        public Streams c;
    }

    public static class Streams {
        public Object a(Object key) {
            return null;
        }
    }

    public static class State {
        public boolean updateState(Object expected, Object value) {
            return false;
        }
    }
}
