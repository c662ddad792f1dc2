package unnamed;

public abstract class Defaults3 {

    public static final Matcher2 defaultPolicy = new Matcher2((byte) 3);

    public static final CodecFactory defaultLimiter = new CodecFactory((byte) 3);
}
