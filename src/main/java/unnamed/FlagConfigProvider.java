/*
 * Presents an AdSlotProvider as a CameraInfoProvider, passing it to the superclass and returning
 * it from getImplementation. The constructor has the PreferenceStore load before reading its
 * primary and secondary flags with FALSE defaults.
 */
package unnamed;

public final class FlagConfigProvider extends CameraInfoProvider {

    public final AdSlotProvider implementation;
    public final PreferenceStore preferences;

    public FlagConfigProvider(AdSlotProvider implementation, PreferenceStore preferences) {
        super(implementation);
        this.implementation = implementation;
        this.preferences = preferences;
        preferences.ensureLoaded();
        ((Boolean)preferences.get(PreferenceStore.PRIMARY_FLAG, Boolean.FALSE)).getClass();
        ((Boolean)preferences.get(PreferenceStore.SECONDARY_FLAG, Boolean.FALSE)).getClass();
    }

    @Override
    public final AdSlotProvider getImplementation() {
        return implementation;
    }
}
