/*
 * Stand-in for com.moloco.sdk.internal.publisher.nativead.parser.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so there is no player to make: invoke() gives null.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public class b implements Function0<Object> {
    private final Context context;
    private final byte kind;

    public b(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
