/*
 * Builder whose constructor only passes the given default message instance to BaseBuilder.
 */
package com.moloco.sdk;

import unnamed.BaseBuilder;
import unnamed.BaseMessage;

public final class EventBuilder extends BaseBuilder {
    public EventBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
