package unnamed;

/**
 * Builder of a camera use-case configuration: it holds the options being set (getSettingsHolder)
 * and makes the finished configuration from them (createSettingsModel).
 */
public interface ConfigBuilder {
    SettingsModel createSettingsModel();

    MetadataBundle getSettingsHolder();
}
