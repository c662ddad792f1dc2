/*
 * Builder whose constructor just forwards the supplied default message instance to BaseBuilder.
 */
package com.moloco.sdk;

import unnamed.BaseBuilder;
import unnamed.BaseMessage;

public final class OptionsBuilder extends BaseBuilder {
    public OptionsBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
