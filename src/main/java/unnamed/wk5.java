package unnamed;

import java.util.ArrayList;

/** Hears the folders of the recycle bin that the background work goes through. */
public interface wk5 {
    void a(ArrayList folders);
}
