package unnamed;

import java.util.ArrayList;

/** The copy tasks under way, which the messages about a task's key are matched against. */
public final class TaskRegistry {
    public final ArrayList tasks = new ArrayList();
}
