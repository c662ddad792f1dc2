package unnamed;

/** A myTarget banner with a call-to-action button. */
public class CtaBanner extends Banner {
    public CtaBanner(String id) {
        super(id);
    }
}
