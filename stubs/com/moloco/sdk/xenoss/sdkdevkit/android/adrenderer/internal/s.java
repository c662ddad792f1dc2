/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so the app's files only name this type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class s {
}
