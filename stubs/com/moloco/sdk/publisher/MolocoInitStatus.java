/*
 * Stand-in for com.moloco.sdk.publisher.MolocoInitStatus of the Moloco ads SDK, which the registry does not serve.
 * The app only names the type.
 */
package com.moloco.sdk.publisher;

public class MolocoInitStatus {
}
