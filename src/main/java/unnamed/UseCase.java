package unnamed;

/**
 * A camera use case (preview, capture, analysis, stream sharing): its current configuration and
 * the stream it got when it was attached to a camera (null before).
 */
public abstract class UseCase {
    public OptionValues currentConfig;
    public StreamSpec attachedStreamSpec;

    /**
     * The configuration the use case runs with on a camera: the camera's defaults, overridden by
     * the use case's own options and then by [extendedConfig] when given.
     */
    public abstract OptionValues mergeConfigs(DataHolder cameraInfo, OptionValues extendedConfig, OptionValues cameraDefaultConfig);
}
