/*
 * Serves as the continuation for EligibilityChecker.isEligible. On resume it stores the result,
 * sets the sign bit of label and calls isEligible again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
	public Object result;
	public int label;
	public final EligibilityChecker owner;

	public SuspendingContinuation2(EligibilityChecker owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.isEligible(this);
	}
}
