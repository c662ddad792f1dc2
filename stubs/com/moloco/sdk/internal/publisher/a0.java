/*
 * Stand-in for com.moloco.sdk.internal.publisher.a0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so nothing fills these fields or calls these members with an ad.
 */
package com.moloco.sdk.internal.publisher;

public class a0 {
    public Object b;
    public Object m;
    public boolean k;

    public static A a(Object value) {
        return null;
    }

    public static class A {
        public B d;
    }

    public static class B {
        public Object d;
    }
}
