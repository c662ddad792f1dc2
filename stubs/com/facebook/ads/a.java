/*
 * Stand-in for com.facebook.ads.a. In the app's release build R8 put a group of merged lambdas
 * under this name; the Audience Network SDK that the registry serves (5.8.0) has no such class.
 * The app's files make it with an owner and a kind and read the owner back as b_3; it holds
 * just those two values.
 */
package com.facebook.ads;

public final class a {
    public final Object b_3;
    public final byte kind;

    public a(Object owner, byte kind) {
        this.b_3 = owner;
        this.kind = kind;
    }
}
