/*
 * Capture option unpacker that, after the base unpacking, maps the use case's mode option onto the
 * camera's zero-shutter-lag control. On devices with the HDR+ quirk, mode 0 enables it, mode 1
 * disables it, and any other mode leaves it unset. The resulting bundle is added to the request
 * options on every call, even when it is empty.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslOptionUpdater extends CaptureOptionUnpacker {
    public static final ZslOptionUpdater INSTANCE;

    static {
        new OptionUnpackerCallback((byte) 20);
        // Single shared instance used by callers instead of constructing new updaters.
        INSTANCE = new ZslOptionUpdater();
    }

    @Override
    public final void updateCaptureRequest(UseCaseOptions builder, UnlockConfig protocolOverride) {
        // Base options are added first, so the zero-shutter-lag bundle added at the end follows
        // them.
        super.updateCaptureRequest(builder, protocolOverride);
        MetadataBundle mergeConfig = MetadataBundle.create();
        ConfigOption modeOption = UseCaseOptions.MODE_OPTION;
        if (builder.containsOption(modeOption)) {
            int intValue = (Integer) builder.retrieveOption(modeOption);
            // Zero shutter lag is only toggled on devices that report the HDR+ quirk
            if ((ImageCapturePixelHDRPlusQuirk) DeviceQuirkRegistry.QUIRKS.get(ImageCapturePixelHDRPlusQuirk.class) != null) {
                // Example: mode 0 puts TRUE, mode 1 puts FALSE, and mode 2 puts nothing.
                if (intValue != 0) {
                    if (intValue == 1) {
                        mergeConfig.putOption(CaptureRequestBundle.optionFor(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                    }
                } else {
                    mergeConfig.putOption(CaptureRequestBundle.optionFor(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                }
            }
        }
        // Runs even when no mode option is set, adding an empty bundle in that case.
        protocolOverride.addOptions(new CaptureRequestBundle(ReadOnlyOptions.from(mergeConfig), (byte) 7));
    }
}
