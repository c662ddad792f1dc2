package unnamed;

/** Shared instance of {@link InstanceBase}. */
public final class SharedInstanceHolder extends InstanceBase {

  public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
