package unnamed;

/** One generation of a work spec: the spec's id and the generation number. */
public final class WorkIdentity {
    public final String workSpecId;
    public final int generation;

    public WorkIdentity(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
