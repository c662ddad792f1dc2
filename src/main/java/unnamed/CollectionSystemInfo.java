package unnamed;

/** Throws with a message made of parts, as the generated string templates do. */
public final class CollectionSystemInfo {
    private CollectionSystemInfo() {
    }

    /** Throws IllegalArgumentException("first" + second + third + fourth + the closing character). */
    public static void throwIllegalArgument(String first, String second, String third, String fourth, int closing) {
        throw new IllegalArgumentException(first + second + third + fourth + (char) closing);
    }
}
