package unnamed;

/** A provider module that holds the application's {@link ContextHolder}. */
public interface ContextModule {
    Object getContextHolder();
}
