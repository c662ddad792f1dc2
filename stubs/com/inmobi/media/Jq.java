/*
 * Stand-in for com.inmobi.media.Jq, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * The app's files only name the type (casts, fields, parameters); it has no members.
 */
package com.inmobi.media;

public class Jq {
}
