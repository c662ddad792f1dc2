package unnamed;

/** Something watched while it runs: tells whether it is still running. */
public interface TaskMonitor {
    boolean isActive();
}
