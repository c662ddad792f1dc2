package unnamed;

/** The screen an update presenter is attached to. */
public interface HostContext {
}
