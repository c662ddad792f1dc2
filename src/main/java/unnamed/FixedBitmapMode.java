package unnamed;

/** Allows hardware bitmaps always, or never. */
public final class FixedBitmapMode implements BitmapModeService {
    public final boolean allow;

    public FixedBitmapMode(boolean allow) {
        this.allow = allow;
    }

    @Override
    public boolean allowHardware() {
        return allow;
    }
}
