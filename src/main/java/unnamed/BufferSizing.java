package unnamed;

/** Sizes for growing an output buffer while escaping. */
public final class BufferSizing {
    private BufferSizing() {
    }

    /**
     * The new capacity when {@code needed} chars must fit: room for the rest of the input
     * ({@code end - index}) and {@code pad} spare chars on top.
     */
    public static int grownSize(int needed, int end, int index, int pad) {
        return needed + (end - index) + pad;
    }
}
