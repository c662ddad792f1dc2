/*
 * A builder that only hands its default message instance to BaseBuilder.
 */
package com.moloco.sdk;

import unnamed.BaseBuilder;
import unnamed.BaseMessage;

public final class StatusMessageBuilder extends BaseBuilder {
    public StatusMessageBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
