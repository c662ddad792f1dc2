package unnamed;

import java.util.Map;

/** The debug logger's configuration, taken from its builder. */
public final class AppenderConfig {
    public final String tag;
    /** The name the configuration is known by: its builder's name, as the tag. */
    public final String key;
    public final Map extras;

    public AppenderConfig(AppenderConfigBuilder builder) {
        this.tag = builder.name;
        this.key = builder.name;
        this.extras = builder.extras;
    }
}
