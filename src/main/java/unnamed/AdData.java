package unnamed;

/**
 * Seven values handed on together (a DispatchQueue is built from them). As a link or crash-report
 * holder it carries the {@link #url} or {@link #placementId} to open, or the {@link #target} that
 * writes the report.
 */
public final class AdData {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public Object url;
    public Object placementId;
    public Object target;

    public AdData(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
