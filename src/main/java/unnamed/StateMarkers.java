package unnamed;

/** Marker values of continuation states. */
public final class StateMarkers {
    /** A continuation that is active and has no result yet. */
    public static final Object READY = new Object() {
        @Override
        public String toString() {
            return "READY";
        }
    };

    private StateMarkers() {
    }
}
