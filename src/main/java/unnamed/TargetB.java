package unnamed;

import java.util.ArrayList;

/** The answer of the ad server for an interstitial slot: its ad items and the source they came from. */
public final class TargetB {
    public final ArrayList items = new ArrayList();
    public ValueWrapper source;
}
