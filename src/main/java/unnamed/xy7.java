package unnamed;

import java.util.ArrayList;

/** A banner or fullscreen image ad: its portrait (Z) and landscape (a0) images. */
public final class xy7 extends gs7 {
    public final ArrayList<x93> Z = new ArrayList<>();
    public final ArrayList<x93> a0 = new ArrayList<>();

    public xy7(c28 info) {
        super(info);
    }
}
