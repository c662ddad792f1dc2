/*
 * Mutable counting state attached to a SourceState.
 */
package unnamed;

public final class CounterState {
    public SourceState source;

    public boolean flagD;

    public boolean hasPositive;

    public int count;

    public int intE;

    public boolean flagF;

    public byte byteG;

    public CounterState(SourceState sourceState) {
        source = sourceState;
    }

    public final void accumulate(int i) {
        // Latches true once any positive amount arrives. Later zero or negative amounts never
        // clear it.
        hasPositive |= i > 0;
        count += i;
    }
}
