package unnamed;

/** Rebuilds the clipping of a media item (a ClipProperties) from its Bundle; a missing part keeps its UNSET value. */
public final class ClipSettings {
    public static final BundleCreator CREATOR = bundle -> new ClipProperties(
            bundle.getLong(Integer.toString(0, 36), ClipProperties.UNSET.startPositionMs),
            bundle.getLong(Integer.toString(1, 36), ClipProperties.UNSET.endPositionMs),
            bundle.getBoolean(Integer.toString(2, 36), ClipProperties.UNSET.relativeToLiveWindow),
            bundle.getBoolean(Integer.toString(3, 36), ClipProperties.UNSET.relativeToDefaultPosition),
            bundle.getBoolean(Integer.toString(4, 36), ClipProperties.UNSET.startsAtKeyFrame));

    private ClipSettings() {
    }
}
