/*
 * A file-system API over okio paths. system() returns an OkioStore on FileSystem.SYSTEM, which
 * forwards each abstract method to the matching okio call. okio declares IOException as checked;
 * rethrow throws it without wrapping or declaring it, so callers receive the IOException itself
 * even though no signature lists it. exists and sink are final helpers built on getInfo and
 * createWithParents.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okio.FileHandle;
import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;

/**
 * A file system seen through paths: files are read and written as okio sources and sinks.
 * {@link #system()} gives the device's own; ForwardingNodeStore wraps another one.
 */
public abstract class NodeStore {
    /** The device's file system. */
    public static final FileSystem defaultAccess = FileSystem.SYSTEM;

    /** A sink that appends to the file. */
    public abstract Sink getNode(Path path);

    /** Moves source to target, replacing target. */
    public abstract void moveNode(Path source, Path target);

    /**
     * In OkioStore this is okio's createDirectory for dir.
     */
    public abstract void createNode(Path dir);

    public abstract void deleteNode(Path path);

    /**
     * In OkioStore this is the raw list of child Paths that okio's list returns.
     */
    public abstract List listChildren(Path dir);

    /** The file's metadata, or null when there is no file at path. */
    public abstract NodeInfo getInfo(Path path);

    /**
     * A source that reads the file at path.
     */
    public abstract Source getNodeSet(Path path);

    /** A sink that writes the file from its start. */
    public abstract Sink createWithParents(Path path);

    /**
     * In OkioStore the handle is opened read-only.
     */
    public abstract FileHandle getHandle(Path path);

    /**
     * True for any entry that has metadata, whether file, directory or link.
     */
    public final boolean exists(Path path) {
        return getInfo(path) != null;
    }

    /**
     * Delegates to createWithParents, so a subclass changes both by overriding that one method.
     */
    public final Sink sink(Path path) {
        return createWithParents(path);
    }

    /**
     * Each call makes a new OkioStore; no instance is shared.
     */
    public static NodeStore system() {
        return new OkioStore(FileSystem.SYSTEM);
    }

    /** Runs each call on an okio file system; its IOExceptions reach the caller unchanged. */
    static final class OkioStore extends NodeStore {
        final FileSystem fs;

        OkioStore(FileSystem fs) {
            this.fs = fs;
        }

        @Override
        public Sink getNode(Path path) {
            try {
                return fs.appendingSink(path);
            } catch (IOException e) {
                // The same pattern runs in every method: writing throw before rethrow tells the
                // compiler the branch ends, and the IOException itself reaches the caller.
                throw NodeStore.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public void moveNode(Path source, Path target) {
            try {
                // okio's atomicMove throws when the move cannot be performed, or cannot be
                // performed atomically.
                fs.atomicMove(source, target);
            } catch (IOException e) {
                throw NodeStore.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public void createNode(Path dir) {
            try {
                fs.createDirectory(dir);
            } catch (IOException e) {
                throw NodeStore.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public void deleteNode(Path path) {
            try {
                fs.delete(path);
            } catch (IOException e) {
                throw NodeStore.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public List listChildren(Path dir) {
            try {
                return fs.list(dir);
            } catch (IOException e) {
                throw NodeStore.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public NodeInfo getInfo(Path path) {
            FileMetadata m;
            try {
                // metadataOrNull gives null for a missing path instead of throwing, so getInfo
                // returns null and exists returns false.
                m = fs.metadataOrNull(path);
            } catch (IOException e) {
                throw NodeStore.<RuntimeException>rethrow(e);
            }
            if (m == null) {
                return null;
            }
            // okio leaves any of size, link target and the times null when the file system does
            // not report them; NodeInfo keeps those nulls.
            return new NodeInfo(m.isRegularFile(), m.isDirectory(), m.getSymlinkTarget(), m.getSize(),
                    m.getCreatedAtMillis(), m.getLastModifiedAtMillis(), m.getLastAccessedAtMillis(), m.getExtras());
        }

        @Override
        public Source getNodeSet(Path path) {
            try {
                return fs.source(path);
            } catch (IOException e) {
                throw NodeStore.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public Sink createWithParents(Path path) {
            try {
                return fs.sink(path);
            } catch (IOException e) {
                throw NodeStore.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public FileHandle getHandle(Path path) {
            try {
                return fs.openReadOnly(path);
            } catch (IOException e) {
                throw NodeStore.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public String toString() {
            return fs.toString();
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so the compiler treats the throw as
     * unchecked. The cast is erased at run time, so the original exception propagates unchanged.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
