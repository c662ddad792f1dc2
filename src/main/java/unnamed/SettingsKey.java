/*
 * Value object for a settings entry whose equality and hash both cover the name and the two flags.
 */
package unnamed;

import android.text.TextUtils;

public final class SettingsKey {
    public final String name;
    public final boolean enabled;
    public final boolean visible;

    public SettingsKey(String name, boolean enabled, boolean visible) {
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the same runtime class; TextUtils.equals lets two null names compare equal.
            return obj != null && SettingsKey.class == obj.getClass()
                    && TextUtils.equals(this.name, ((SettingsKey) obj).name)
                    && this.enabled == ((SettingsKey) obj).enabled
                    && this.visible == ((SettingsKey) obj).visible;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false, so equal keys hash
        // alike.
        return (HashUtil.combine(31, 31, this.name) + (this.enabled ? 1231 : 1237)) * 31 + (this.visible ? 1231 : 1237);
    }
}
