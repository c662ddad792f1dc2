package config;

/** The remote-config text of the update dialog: version name, title, message, store link and mode. */
public final class UpgradeConfig {
    public String versionName;
    public String title;
    public String message;
    public String marketUrl;
    /** 1 = the update may be skipped, 2 = it is required. */
    public int updateMode = 1;
}
