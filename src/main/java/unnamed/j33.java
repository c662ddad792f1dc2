package unnamed;

/** An HTTP client engine configuration: the handlers of its request side (e) and of its response side (f). */
public final class j33 {
    public final e35 e = new e35();
    public final e35 f = new e35();
}
