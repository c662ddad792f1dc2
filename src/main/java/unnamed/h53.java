package unnamed;

/** The engine hooks: l runs before a request is sent, o after its response is received. */
public final class h53 {
    public static final ov1 l = new ov1("before-send");
    public static final ov1 o = new ov1("after-receive");

    private h53() {
    }
}
