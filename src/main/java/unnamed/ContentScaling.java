package unnamed;

/** Role type of the rule that scales an image's content into its bounds. */
public interface ContentScaling {
}
