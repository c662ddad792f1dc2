/*
 * Applies a stored FrameSize to whatever object invoke receives, and the kind byte picks how. Kind
 * 0 fills an unset width and height in a ResultState overlay. Kind 1 calls applySize on a
 * Resizable.
 */
package unnamed;

public final class ActionConsumer implements ValueConsumer {

    public final FrameSize value;
    /**
     * The kind is fixed by the constructor: the two-argument form sets 0 and the one-argument form
     * sets 1.
     */
    public final byte kind;
    public ActionConsumer(CaptureHolder captureHolder, FrameSize size) {
        this.kind = (byte) 0;
        this.value = size;
    }
    public ActionConsumer(FrameSize size) {
        this.kind = (byte) 1;
        this.value = size;
    }

    @Override
    public final void invoke(Object resultStatePair) {

        switch (this.kind) {
            case 0:
                ResultState resultState = (ResultState) ((ResultHolder) resultStatePair);
                TaggedDelegate2 overlay = resultState.overlay;
                // A width of -1 marks an overlay entry with no size yet. Only then is it rebuilt,
                // so an entry that already has a size keeps it. A null overlay is left alone.
                if ((overlay != null) && ((Entry2) overlay.target).width == -1) {
                    EntryBuilder builder = ((Entry2) overlay.target).toBuilder();
                    builder.width = this.value.width;
                    builder.height = this.value.height;
                    Entry2 updated = new Entry2(builder);
                    // The rebuilt Entry2 goes into a new TaggedDelegate2 that keeps the old
                    // payload string. The new delegate is stored back on resultState.
                    resultState.overlay = new TaggedDelegate2(updated, (String) overlay.payload, (byte) 1);
                }

                int width = this.value.width;
                return;
            default:
                ((Resizable) resultStatePair).applySize(this.value);
                return;
        }
    }

}
