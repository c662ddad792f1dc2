package unnamed;

/** The response of one API call, passed on to its result mapping. It declares no members of its own. */
public interface ApiResponse {
}
