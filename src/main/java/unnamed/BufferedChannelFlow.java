/*
 * Channel flow operator whose first constructor lets flag bits override its arguments. Bit 2 swaps
 * the context for EmptyContext, bit 4 forces capacity -3, and bit 8 forces SUSPEND overflow, so
 * flags 6 keep only the given overflow mode.
 */
package unnamed;

public final class BufferedChannelFlow extends OperatorChannelFlow {
  public BufferedChannelFlow(
      int capacity,
      int flags,
      OverflowMode overflowMode,
      ContextElementSet context,
      Flow3 channelFlow) {
    super(
        channelFlow,
        (flags & 2) != 0 ? EmptyContext.INSTANCE : context,
        (flags & 4) != 0 ? -3 : capacity,
        (flags & 8) != 0 ? OverflowMode.SUSPEND : overflowMode);
  }

  @Override
  public final ChannelFlowBase copyWithContext(ContextElementSet context, int capacity, OverflowMode overflowMode) {
    // The copy keeps the same upstream flow and changes only context, capacity and overflow mode.
    return new BufferedChannelFlow(flow, context, capacity, overflowMode);
  }

  @Override
  public final Flow3 getChannel() {
    return flow;
  }

  public BufferedChannelFlow(Flow3 channelFlow, ContextElementSet context, int capacity, OverflowMode overflowMode) {
    super(channelFlow, context, capacity, overflowMode);
  }
}
