/*
 * Stand-in for com.moloco.sdk.acm.d, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so a metric event only gathers its name and tags here; no recorder sends it anywhere.
 */
package com.moloco.sdk.acm;

import java.util.LinkedHashMap;
import java.util.Map;

public class d {
    public final String name;
    public final Map<String, String> tags = new LinkedHashMap<>();

    public d(String name) {
        this.name = name;
    }

    public d a(String key, String value) {
        tags.put(key, value);
        return this;
    }
}
