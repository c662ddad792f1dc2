/*
 * Created by DataSize from its default instance, which it passes to the superclass.
 */
package com.moloco.sdk;

import unnamed.MessageBase;
import unnamed.MessageBuilderBase;

public final class DataSizeBuilder extends MessageBuilderBase {
    public DataSizeBuilder(MessageBase instance) {
        super(instance);
    }
}
