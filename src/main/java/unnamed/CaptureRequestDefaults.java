/*
 * Builds one shared default capture configuration when the class loads. It inserts a still-capture
 * type, priority 4, aspect and mode 0, a default size rule and the default format into an options
 * bundle, and wraps that bundle as DEFAULTS.
 */
package unnamed;

public final class CaptureRequestDefaults {
    public static final CaptureConfig DEFAULTS;

    static {
        CaptureKind captureKind = CaptureKind.STILL_CAPTURE;
        ControlCode controlCode = ControlCode.DEFAULT;
        // The same zero Integer is used for both the aspect option and the capture mode option.
        Integer zero = 0;
        FallbackRule fallbackRule = FallbackRule.DEFAULT;
        AppEntry2 sizeRule = new AppEntry2(controlCode, fallbackRule, 0);
        OptionsBuilder builder = new OptionsBuilder((byte) 1);
        ConfigOption priorityOption = UseCaseKeys.OPTION_PRIORITY;
        Integer priority = 4;
        MetadataBundle options = builder.options;
        options.insert(priorityOption, priority);
        options.insert(UseCaseKeys.OPTION_CAPTURE_TYPE, captureKind);
        options.insert(ImageOutputKeys.OPTION_ASPECT, zero);
        options.insert(ImageOutputKeys.OPTION_SIZE_RULE, sizeRule);
        options.insert(CaptureConfig.OPTION_MODE, zero);
        options.insert(FormatKeys.OPTION_FORMAT, FormatSpec.DEFAULT);
        DEFAULTS = new CaptureConfig(OptionBundle.from(options));
    }
}
