package unnamed;

/** The options naming the use case a configuration is for: its class and a unique name. */
public interface TargetConfig {
    ConfigOption OPTION_TARGET_CLASS = ConfigOption.create("camerax.core.target.class", Class.class);
    ConfigOption OPTION_TARGET_NAME = ConfigOption.create("camerax.core.target.name", String.class);
}
