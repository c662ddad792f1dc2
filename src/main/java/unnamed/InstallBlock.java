package unnamed;

/** The prepared plugin that a client plugin's install step receives. */
public interface InstallBlock {
}
