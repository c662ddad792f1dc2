/*
 * Wraps a given message instance by passing it to the MessageBuilderBase constructor.
 */
package com.moloco.sdk;

import unnamed.MessageBase;
import unnamed.MessageBuilderBase;

public final class ConfigBuilder extends MessageBuilderBase {
    public ConfigBuilder(MessageBase instance) {
        super(instance);
    }
}
