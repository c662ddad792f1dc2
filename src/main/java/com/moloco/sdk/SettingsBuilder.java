/*
 * Builder whose single constructor forwards the given default message instance to BaseBuilder.
 */
package com.moloco.sdk;

import unnamed.BaseBuilder;
import unnamed.BaseMessage;

public final class SettingsBuilder extends BaseBuilder {
    public SettingsBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
