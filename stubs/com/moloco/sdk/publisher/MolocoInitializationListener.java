/*
 * Stand-in for com.moloco.sdk.publisher.MolocoInitializationListener of the Moloco ads SDK, which the registry does not serve.
 * Told the result of the SDK start.
 */
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(MolocoInitStatus status);
}
