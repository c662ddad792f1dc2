package unnamed;

/**
 * A group of creatives shown together: its id, the creative shown first and how the group is laid
 * out (3: the creative gets a view bundle with its own viewability binding).
 */
public final class CreativeGroup extends Creative {
    public String identifier;
    public Creative creative;
    public int layoutMode;
}
