/*
 * Stand-in for com.moloco.sdk.internal.ortb.model.c0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so there is no serializer: serializer() gives null.
 */
package com.moloco.sdk.internal.ortb.model;

public class c0 {
    public static final class Companion {
        private Companion() {
        }

        public static Object serializer() {
            return null;
        }
    }
}
