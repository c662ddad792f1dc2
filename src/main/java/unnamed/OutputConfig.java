/*
 * Declares the keys of the image-output options and reads them through the base interface's
 * retrieveOption and containsOption. getOption turns an unset option into an exception rather than
 * a default value, and getSelectionRules reads the selection rules through getOption.
 */
package unnamed;

import android.util.Size;

import java.util.List;

/** A use-case configuration with image-output options: resolutions, aspect ratio and their rules. */
public interface OutputConfig extends OutputConfigBase {
    ConfigOption TARGET_ASPECT_RATIO = ConfigOption.create("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    ConfigOption TARGET_RESOLUTION = ConfigOption.create("camerax.core.imageOutput.targetResolution", Size.class);
    ConfigOption MAX_RESOLUTION = ConfigOption.create("camerax.core.imageOutput.maxResolution", Size.class);
    ConfigOption DEFAULT_RESOLUTION = ConfigOption.create("camerax.core.imageOutput.defaultResolution", Size.class);
    ConfigOption SUPPORTED_RESOLUTIONS = ConfigOption.create("camerax.core.imageOutput.supportedResolutions", List.class);
    ConfigOption SELECTION_RULES = ConfigOption.create("camerax.core.imageOutput.resolutionSelector", SizeSelectionRules.class);
    ConfigOption CUSTOM_ORDERED_RESOLUTIONS = ConfigOption.create("camerax.core.imageOutput.customOrderedResolutions", List.class);

    /** The value of a set option; IllegalArgumentException when it is not set. */
    default Object getOption(ConfigOption option) {
        // containsOption is checked first because retrieveOption with a null default cannot tell
        // an unset option apart from one that is set to null.
        if (!containsOption(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return retrieveOption(option, null);
    }

    default SizeSelectionRules getSelectionRules() {
        // Throws IllegalArgumentException when no selection rules are set.
        return (SizeSelectionRules) getOption(SELECTION_RULES);
    }
}
