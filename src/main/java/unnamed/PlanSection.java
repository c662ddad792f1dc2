package unnamed;

import java.util.List;

/** Plan A of a remotely configured plan: a title and its list of items. */
public final class PlanSection {
    public final String title;
    public final List items;

    public PlanSection(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
