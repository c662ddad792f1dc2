package unnamed;

/** Opens the files a file fetcher loads. It declares no members of its own. */
public interface FileOpener {
}
