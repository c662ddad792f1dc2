package unnamed;

/** The still-capture pipeline of the camera, with the screen flash it drives while a picture is taken. */
public final class CameraPipeline {
    public final ScreenFlashWrapper screenFlash;

    public CameraPipeline(ScreenFlashWrapper screenFlash) {
        this.screenFlash = screenFlash;
    }
}
