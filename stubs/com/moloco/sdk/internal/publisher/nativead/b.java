/*
 * Stand-in for com.moloco.sdk.internal.publisher.nativead.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this reference to a member (by name) only holds its receiver and name.
 */
package com.moloco.sdk.internal.publisher.nativead;

public class b {
    public final Object receiver;
    public final String name;

    public b(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }
}
