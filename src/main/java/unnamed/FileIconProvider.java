package unnamed;

/** Gives the icons of the files in a vault folder list; the list keeps one without calling it. */
public interface FileIconProvider {
}
