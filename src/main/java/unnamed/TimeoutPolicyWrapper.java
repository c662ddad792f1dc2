/*
 * TimeoutPolicy decorator that runs the delegate and replaces its result with ExecutionResult.STOP
 * once the elapsed time plus the delegate's delay would reach the timeout. A timeout of 0 turns
 * this check off.
 */
package unnamed;

public final class TimeoutPolicyWrapper implements TimeoutPolicy {
    public final TimeoutPolicy delegate;
    public final long timeout;

    public TimeoutPolicyWrapper(long j, TimeoutPolicy timeoutPolicy) {
        // A negative timeout is rejected with the given message.
        Preconditions2.check("Timeout must be non-negative.", j >= 0);
        this.timeout = j;
        this.delegate = timeoutPolicy;
    }

    @Override
    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    public final ExecutionResult execute(ExecutionContext executionContext) {
        ExecutionResult execute = this.delegate.execute(executionContext);
        long j = this.timeout;
        // Returns STOP when elapsed ≥ timeout − delay. For example, with timeout 1000 and delay
        // 300, an elapsed time of 750 stops, while 600 keeps the delegate's result.
        return (j <= 0 || executionContext.elapsed < j - execute.delay) ? execute : ExecutionResult.STOP;
    }
}
