// Left out of the build: methods of MediaSourceBase that name types no file declares or describes (StreamHandle, ActionRequest, tl1); nothing in the app reaches them (no code builds a MediaSourceBase; its subclass td5 is never constructed). Moved verbatim from src/main/java/unnamed/MediaSourceBase.java; not compiled.
// method createPeriod()
    public abstract SourcePeriod createPeriod(MediaPeriodKey periodId, StreamHandle allocator, long startPositionUs);
// method getMediaItem()
    public abstract ActionRequest getMediaItem();
// method setMediaItem()
    public abstract void setMediaItem(ActionRequest mediaItem);
// method prepareSourceInternal()
    public abstract void prepareSourceInternal(tl1 transferListener);
// method prepareSource()
    /** Prepares the source for the given player. */
    public final void prepareSource(PlayerHandle playerHandle, tl1 transferListener) {
        this.playerHandle = playerHandle;
        prepareSourceInternal(transferListener);
    }
