package unnamed;

/** One item of a plan read from JSON: its id and its text. */
public final class PlanItem {
    public final int id;
    public final String content;

    public PlanItem(int id, String content) {
        this.id = id;
        this.content = content;
    }
}
