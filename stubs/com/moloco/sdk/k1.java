/*
 * Stand-in for com.moloco.sdk.k1, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so only the two constants that the app's files compare with.
 */
package com.moloco.sdk;

public enum k1 {
    MAX,
    LEVEL_PLAY
}
