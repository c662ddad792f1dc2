/*
 * Coroutine whose isRetryable accepts HandledException directly and passes every other throwable
 * to handleFailure.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryErrorHandler extends CoroutineBase
{
	@Override
	public final boolean isRetryable(Throwable th)
	{
		if(th instanceof HandledException)
		{
			return true;
		}
		return handleFailure(th);
	}
	
	public RetryErrorHandler(Continuation y, ContextElementSet ta)
	{
		super(y, ta);
	}
}
