package unnamed;

/** The banner info read from an ad object; b is the banner id. */
public final class q08 {
    public String b;

    public q08(String b) {
        this.b = b;
    }
}
