package unnamed;

/** A playable ad: its html (Z), banner (a0), style (b0) and video (c0) parts. */
public final class w08 extends gs7 {
    public final x28 Z = new x28();
    public final n48 a0 = new n48();
    public final su7 b0 = new su7();
    public xn7 c0;

    public w08(c28 info) {
        super(info);
    }
}
