/*
 * Pairs a load request with an executor for use as a key. Equality compares only the request by
 * reference and ignores the executor, and the hash comes from the request alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
	public final LoadRequest token;
	public final Executor executor;

	public ExecutorKey(LoadRequest loadRequest, Executor executor) {
		this.token = loadRequest;
		this.executor = executor;
	}

	@Override
    public final boolean equals(Object obj) {
		boolean zResult = obj instanceof ExecutorKey;
		if (zResult) {
			ExecutorKey executorKey = (ExecutorKey) obj;
			return this.token == executorKey.token;
		}
		return false;
	}

	@Override
    public final int hashCode() {
		return token.hashCode();
	}
}
