package unnamed;

/** A video file of an ad: its address and size. */
public final class vo7 {
    public final String a;
    public final int b;
    public final int c;

    public vo7(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
