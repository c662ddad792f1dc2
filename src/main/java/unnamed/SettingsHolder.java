/*
 * Pairs a Config with a MediaUtils2 built from byte 7 and held as lock.
 */
package unnamed;

public final class SettingsHolder {
    public final MediaUtils2 lock;
    public final Config settings;

    public SettingsHolder(Config config) {
        this.lock = new MediaUtils2((byte) 7);
        this.settings = config;
    }
}
