package unnamed;

/** Layout data of a placed child: its size, packed as in PackedSize. */
public final class LayoutData {
    public final long size;

    public LayoutData(long size) {
        this.size = size;
    }
}
