/*
 * Stand-in for com.inmobi.unifiedId.InMobiUnifiedIdInterface of the InMobi ads SDK, which the registry does not serve.
 * The app only names the type.
 */
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
