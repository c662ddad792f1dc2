package unnamed;

import java.util.Map;

/**
 * Builds the debug logger's configuration (AppenderConfig): its tag, and the formatter objects and
 * per-class formatters that DebugLog.init hands over. The logger writes its messages as they come,
 * so the formatters are only kept with the configuration.
 */
public final class AppenderConfigBuilder {
    /** The tag of every line. */
    public String name;
    public Object controlCode;
    public Object compositeAdapter;
    public Object adHelper;
    public Object signalCode;
    public Object lockService;
    public Object fallbackAdapter;
    public Map extras;
}
