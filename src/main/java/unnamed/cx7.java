package unnamed;

/** An html ad: its source (Z), its kind (C, e.g. "mraid"), the time to reward (a0) and whether web media may play (b0). */
public final class cx7 extends gs7 {
    public String Z;
    public String C;
    public Object K;
    public float a0;
    public boolean b0;

    public cx7(c28 info) {
        super(info);
    }
}
