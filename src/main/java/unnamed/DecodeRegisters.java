package unnamed;

/** The state that MessageSchema.mergeFromBytes shares between the decode steps of one call. */
public final class DecodeRegisters {
}
