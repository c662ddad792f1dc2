package unnamed;

import java.util.List;

/** The output sizes a camera supports for one image format, by size class. */
public abstract class ProfileSet {
    public List sizes;
}
