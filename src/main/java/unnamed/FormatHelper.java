package unnamed;

/** Builds a track format from a {@link FormatBuilder} and hands it to the track's output. */
public final class FormatHelper {
    private FormatHelper() {
    }

    /** The track must be a {@link SampleTrackOutput}: it is told the built format. */
    public static void applyTo(FormatBuilder builder, ValueRange track) {
        EntryBuilder entryBuilder = new EntryBuilder();
        entryBuilder.id = builder.id;
        entryBuilder.sampleMimeType = builder.sampleMimeType;
        entryBuilder.language = builder.language;
        entryBuilder.selectionFlags = builder.selectionFlags;
        entryBuilder.accessibilityChannel = builder.accessibilityChannel;
        entryBuilder.initializationData = builder.initializationData;
        ((SampleTrackOutput) track).format(new Entry2(entryBuilder));
    }
}
