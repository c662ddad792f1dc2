package unnamed;

import java.util.Map;

/** The debug logger's configuration, taken from its builder. */
public final class AppenderConfig {
    public final String tag;
    public final Map extras;

    public AppenderConfig(AppenderConfigBuilder builder) {
        this.tag = builder.name;
        this.extras = builder.extras;
    }
}
