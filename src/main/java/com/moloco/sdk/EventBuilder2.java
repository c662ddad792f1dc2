/*
 * Passes the message instance it receives straight to the MessageBuilderBase constructor.
 */
package com.moloco.sdk;

import unnamed.MessageBase;
import unnamed.MessageBuilderBase;

public final class EventBuilder2 extends MessageBuilderBase {
    public EventBuilder2(MessageBase instance) {
        super(instance);
    }
}
