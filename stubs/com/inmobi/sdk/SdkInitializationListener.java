/*
 * Stand-in for com.inmobi.sdk.SdkInitializationListener of the InMobi ads SDK, which the registry does not serve.
 * Told when InMobiSdk.init has finished; a null error means success.
 */
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
