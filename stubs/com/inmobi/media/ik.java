/*
 * Stand-in for com.inmobi.media.ik (internal, obfuscated name) of the InMobi ads SDK, which the registry does not serve.
 * No InMobi ad ever loads, so there is no scroll to report: the method does nothing.
 */
package com.inmobi.media;

import android.os.Bundle;

public class ik {
    public void onGreatestScrollPercentageIncreased(int percentage, Bundle extras) {
    }
}
