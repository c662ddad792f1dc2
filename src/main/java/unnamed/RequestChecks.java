package unnamed;

/** Rejects image request data that an image composable cannot load. */
public final class RequestChecks {
    private RequestChecks() {
    }

    public static void unsupportedData(String typeName) {
        throw new IllegalArgumentException("Unsupported type: " + typeName + ". Draw it with an image composable instead.");
    }
}
