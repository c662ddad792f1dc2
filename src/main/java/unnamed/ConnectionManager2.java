package unnamed;

/** Records the outcome of a billing request: its type, the result and the reason code object. */
public interface ConnectionManager2 {
    void reportResult(int requestType, ConstantKey result, Object reason);
}
