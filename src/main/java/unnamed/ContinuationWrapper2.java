/*
 * Continuation frame for the suspending process call on ChannelCloser: resuming it stores the
 * result, sets the sign bit of label, and re-enters owner.process with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {

  public final ChannelCloser owner;

  public Object result;

  public int label;

  public ContinuationWrapper2(ChannelCloser owner, y91 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.process(this);
  }
}
