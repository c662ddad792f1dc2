package unnamed;

/** A flag shared between a task and the code it reports to, such as "a step failed" or "the row is from the database". */
public final class RecoveryState implements java.io.Serializable {
    public boolean enabled;
}
