package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A set of camera output streams that the camera can run at the same time. */
public final class SurfaceCombinationEntry {
    public final List<SurfaceProfile> profiles;

    public SurfaceCombinationEntry(SurfaceProfile[] profiles) {
        this.profiles = new ArrayList<>(Arrays.asList(profiles));
    }
}
