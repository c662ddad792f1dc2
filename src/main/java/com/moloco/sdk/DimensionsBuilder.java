/*
 * Dimensions' dispatch constructs it with the Dimensions default instance, passed straight to
 * BaseBuilder.
 */
package com.moloco.sdk;

import unnamed.BaseBuilder;
import unnamed.BaseMessage;

public final class DimensionsBuilder extends BaseBuilder {
    public DimensionsBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
