package unnamed;

/** Marker values of the flow operators, compared by identity. */
public final class FlowSymbols {
    /** Stands in a slot that has not received its first value yet. */
    public static final AdMobSlot UNINITIALIZED = new AdMobSlot("UNINITIALIZED", (byte) 2);

    private FlowSymbols() {
    }
}
