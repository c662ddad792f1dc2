package unnamed;

/**
 * A future chain: the future it follows is settled through its completer, which the chain is given once,
 * when the future is made.
 */
public class ChainedFuture {
    public CompleterFutureHolder completer;
}
