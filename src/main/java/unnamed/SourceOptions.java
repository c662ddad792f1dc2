package unnamed;

/** Options a multiplexed source is created with. It declares no members of its own. */
public interface SourceOptions {
}
