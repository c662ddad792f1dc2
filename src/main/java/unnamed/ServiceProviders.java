/*
 * Builds, once when the class loads, a list of provider entries holding one DefaultProviderEntry.
 * An error while setting up the entries is rethrown as ServiceConfigurationError, which aborts
 * class initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final List SERVICES;

    static {
        Iterator it;
        Iterable asList;
        try {
            asList = Arrays.asList(new ProviderEntry[]{new DefaultProviderEntry()});
            it = asList.iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        SERVICES = SequenceUtils.toList(SequenceUtils.asSequence(it));
    }
}
