package unnamed;

/** Which source an ad reads its html from; e is the one in the ad object itself. */
public final class u28 {
    public static final u28 e = new u28("source");

    public final String key;

    public u28(String key) {
        this.key = key;
    }
}
