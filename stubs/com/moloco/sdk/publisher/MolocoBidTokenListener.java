/*
 * Stand-in for com.moloco.sdk.publisher.MolocoBidTokenListener of the Moloco ads SDK, which the registry does not serve.
 * Told the result of a bid-token request.
 */
package com.moloco.sdk.publisher;

public interface MolocoBidTokenListener {
    void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType);
}
