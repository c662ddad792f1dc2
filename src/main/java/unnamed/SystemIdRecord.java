package unnamed;

/** A row of WorkManager's SystemIdInfo table: the system id (job id) given to one generation of a work spec. */
public final class SystemIdRecord {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdRecord(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
