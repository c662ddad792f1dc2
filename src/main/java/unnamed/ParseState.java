/*
 * Mutable holder of parse state. The constructor creates the item list and sets buffer to null,
 * closed to false and count to 0. The other int fields start at 0 and cursor at null until callers
 * set them.
 */
package unnamed;

import java.util.ArrayList;

public final class ParseState {
    public int depth;
    public int width;
    public int height;
    public boolean wrapped;
    public final ArrayList items;
    public ScanCursor cursor;
    public boolean closed;
    public int count;
    public int start;
    public int end;
    public int[] buffer;

    public ParseState() {
        this.buffer = null;
        this.closed = false;
        this.count = 0;
        this.items = new ArrayList();
    }
}
