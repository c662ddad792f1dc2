/*
 * Continuation for ChainedCollector.collect: on resume it keeps the result, sets the sign bit of
 * label to mark the call as a resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl
{
	public Object result;
	public int label;
	public final ChainedCollector owner;
	
	public SuspendContinuation3(ChainedCollector chainedCollector, Continuation y)
	{
		super(y);
		this.owner = chainedCollector;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) throws Throwable
	{
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, this);
	}
}
