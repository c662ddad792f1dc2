/*
 * Resolves every request to the single NoneResult value without suspending, and all NoneResolver
 * instances compare equal and share one hash code.
 */
package unnamed;

public final class NoneResolver implements ResultProvider2 {

	public NoneResolver() {
		NoneResult instance = NoneResult.INSTANCE;
	}

	@Override
	public final Object resolve(kotlin.coroutines.Continuation request) {
		return NoneResult.INSTANCE;
	}

  @Override
  public final boolean equals(Object other) {
    return (this == other) || ((other instanceof NoneResolver) && NoneResult.INSTANCE.equals(NoneResult.INSTANCE));
  }

  @Override
  public final int hashCode() {
    return NoneResult.INSTANCE.hashCode();
  }
}
