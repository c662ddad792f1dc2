/*
 * Builder whose constructor only forwards the message instance to MessageBuilderBase.
 */
package com.moloco.sdk;

import unnamed.MessageBase;
import unnamed.MessageBuilderBase;

public final class ResponseBuilder extends MessageBuilderBase {
    public ResponseBuilder(MessageBase instance) {
        super(instance);
    }
}
