package unnamed;

/** The request a context scope is created for. It declares no members of its own. */
public interface ScopeRequest {
}
