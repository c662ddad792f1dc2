package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class ComponentFactory {
    /**
     * UnavailableException is wrapped in SetupException. Other exceptions from the constructor
     * pass through unchanged.
     */
    public static ComponentHost create(Context context, Object config, LinkedHashSet entries) throws SetupException {
        try {
            return new ComponentHost(context, config, entries);
        } catch (UnavailableException e) {
            throw new SetupException(e);
        }
    }
}
