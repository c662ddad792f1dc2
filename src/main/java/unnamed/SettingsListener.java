package unnamed;

/** Told when a setting was changed: in general, or a chosen item (by index or value). */
public interface SettingsListener {
    void onSettingsChanged();

    void onSettingsItemChanged(int item);
}
