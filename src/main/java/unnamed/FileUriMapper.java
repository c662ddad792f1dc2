package unnamed;

/** The lock object a memory cache synchronizes its size bookkeeping on. It declares no members of its own. */
public interface FileUriMapper {
}
