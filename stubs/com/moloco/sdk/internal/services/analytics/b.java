/*
 * Stand-in for com.moloco.sdk.internal.services.analytics.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so no analytics event is sent anywhere: the members do nothing and give null.
 */
package com.moloco.sdk.internal.services.analytics;

public class b {
    public A a;
    public B b;
    public C c;

    public static class A {
        public void a(Object deviceInfo) {
        }
    }

    public static class B {
        public Object b(long timeoutMs, Object key, Object fallback) {
            return null;
        }
    }

    public static class C {
        public D a;
    }

    public static class D {
        public Object d;
    }
}
