package unnamed;

/** Small checks and joins of text. */
public final class Texts {
    private Texts() {
    }

    /** Throws IllegalArgumentException with message when condition is false. */
    public static void checkInput(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
