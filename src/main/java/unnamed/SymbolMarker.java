package unnamed;

/** A named marker value, compared by identity. */
public final class SymbolMarker {
    public final String symbol;
    public final byte kind;

    public SymbolMarker(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
