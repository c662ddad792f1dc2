/*
 * Stand-in for com.moloco.sdk.internal.ortb.d, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so no bid response is ever decoded: decodeFromString gives null.
 */
package com.moloco.sdk.internal.ortb;

public class d {
    public Json a;

    public static class Json {
        public Object registry;

        public Object decodeFromString(String text, Object deserializer) {
            return null;
        }
    }
}
