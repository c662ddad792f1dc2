package unnamed;

import java.util.Map;

/** What a file system knows of one path: its kind, link target, size and times in milliseconds. */
public final class NodeInfo {
    public final boolean isFile;
    public final boolean isDirectory;
    public final Object target;
    public final Object size;
    public final Object createdAt;
    public final Object modifiedAt;
    public final Object accessedAt;
    public final Object extras;

    public NodeInfo(boolean isFile, boolean isDirectory, okio.Path target, Long size, Long createdAt,
            Long modifiedAt, Long accessedAt, Map extras) {
        this.isFile = isFile;
        this.isDirectory = isDirectory;
        this.target = target;
        this.size = size;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.extras = extras;
    }
}
