package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Collects the signals sent with an ad request: from its source, then its own. */
public abstract class SignalsProvider {
    public SignalSource signalSource;

    /** Adds its own signals to the map. */
    public abstract void fill(HashMap signals);

    /** Where signals come from. */
    public interface SignalSource {
        Map collect();
    }
}
