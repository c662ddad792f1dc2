/*
 * Builder that hands its given message instance to the MessageBuilderBase constructor.
 */
package com.moloco.sdk;

import unnamed.MessageBase;
import unnamed.MessageBuilderBase;

public final class RequestBuilder extends MessageBuilderBase {
    public RequestBuilder(MessageBase instance) {
        super(instance);
    }
}
