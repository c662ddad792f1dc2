package unnamed;

/** A path fill type held as an object: 1 fills even-odd, any other value non-zero winding. */
public final class FillHolder {
    public final int value;

    public FillHolder(int value) {
        this.value = value;
    }
}
