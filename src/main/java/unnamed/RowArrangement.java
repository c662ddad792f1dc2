package unnamed;

/** Places the children of a row: their positions from their sizes and the room there is. */
public interface RowArrangement {
    void arrange(DensityScope density, int totalSize, int[] sizes, Navigator layoutDirection, int[] positions);

    float getSpacing();
}
