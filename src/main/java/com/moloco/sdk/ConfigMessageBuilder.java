/*
 * ConfigMessage's dispatch constructs it with its default instance, which goes straight to
 * BaseBuilder.
 */
package com.moloco.sdk;

import unnamed.BaseBuilder;
import unnamed.BaseMessage;

public final class ConfigMessageBuilder extends BaseBuilder {
    public ConfigMessageBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
