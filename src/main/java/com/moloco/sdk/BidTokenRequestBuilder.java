/*
 * Built by BidTokenMessage's dispatch with that message's default instance, which the constructor
 * passes to BaseBuilder.
 */
package com.moloco.sdk;

import unnamed.BaseBuilder;
import unnamed.BaseMessage;

public final class BidTokenRequestBuilder extends BaseBuilder {
    public BidTokenRequestBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
