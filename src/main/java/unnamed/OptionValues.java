package unnamed;

import android.util.Range;

import androidx.camera.core.DynamicRange;

/** The configuration of a camera use case: its options, read by option. */
public interface OptionValues extends OutputConfigBase {
    ConfigOption SESSION_TYPE = ConfigOption.create("camerax.core.useCase.sessionType", Integer.class);
    ConfigOption TARGET_FRAME_RATE = ConfigOption.create("camerax.core.useCase.targetFrameRate", Range.class);
    ConfigOption STRICT_FRAME_RATE = ConfigOption.create("camerax.core.useCase.isStrictFrameRateRequired", Boolean.class);

    /** The dynamic range the use case asks for. */
    DynamicRange getDynamicRange();

    /** The kind of capture session the use case needs; 0 is a regular one. */
    default int getSessionType() {
        return (Integer) retrieveOption(SESSION_TYPE, 0);
    }
}
