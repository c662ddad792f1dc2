package unnamed;

import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Logger;

/** A mail session's settings, the providers it knows and the logger it reports to. */
public abstract class PropertiesHolder {
    public final Properties properties = new Properties();
    public final ArrayList providers = new ArrayList();
    public Logger logger;

    public void addProvider(ProviderInfo provider) {
        this.providers.add(provider);
    }
}
