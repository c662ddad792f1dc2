package unnamed;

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
	
	public RetryErrorHandler(Continuation2 y, ContextElementSet ta)
	{
		super(y, ta);
	}
}
