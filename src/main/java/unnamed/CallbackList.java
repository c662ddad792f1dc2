package unnamed;

import java.util.ArrayList;

/** The requests a load job still has to deliver to. */
public final class CallbackList {
    public final ArrayList<CallbackEntry> entries = new ArrayList<>(2);
}
