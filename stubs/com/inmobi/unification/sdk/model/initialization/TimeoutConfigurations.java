/*
 * Stand-in for com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations of the InMobi ads SDK, which the registry does not serve.
 * The static a(...) methods stand in for internal parsers that the SDK's own init runs;
 * the stand-in SDK reads no configuration, so they return null.
 */
package com.inmobi.unification.sdk.model.initialization;

import org.json.JSONObject;

public class TimeoutConfigurations {
    public static Object a(JSONObject json, int value) {
        return null;
    }

    public static Object a(JSONObject json) {
        return null;
    }
}
