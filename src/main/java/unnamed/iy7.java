package unnamed;

/** A reason an ad object of a server answer was not usable: a code and a message. */
public final class iy7 {
    /** A banner or fullscreen ad without any usable image. */
    public static final iy7 p = new iy7(1, "No usable image in the ad");
    /** An html ad without a source. */
    public static final iy7 q = new iy7(2, "No html source in the ad");
    /** A playable ad part without a field it needs. */
    public static final iy7 r = new iy7(4, "Required field of a playable ad is missing");
    /** An ad of an unknown type. */
    public static final iy7 s = new iy7(3, "Unknown ad type");

    public final int a;
    public final String b;

    public iy7(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
