/*
 * Carries one bookmark or folder entry as public fields, most of them plain data set by other
 * code. Only name and path decide its identity. compareTo orders by name and then by path, equals
 * matches on both, and hashCode mixes the same two fields. Sorting, sets and maps therefore treat
 * entries with the same name and path as one.
 */
package unnamed;

public final class BrowserBookmark implements Comparable {
    public int clicks;
    public String favicon;
    public int position;
    public long rowId;
    public int rank;
    public String title;
    public String url;
    public long createdAt;
    public long updatedAt;
    public String path;
    public String name;
    public boolean selected;
    public int type;
    public long id;
    public long time;
    public String extendStr1;
    public String extendStr2;
    public String extendStr3;
    public int extendInt1;
    public int extendInt2;
    public int extendInt3;
    public long extendLong1;

    /**
     * Starting name and path as empty strings keeps compareTo, equals and hashCode from
     * dereferencing null for entries built with this constructor.
     */
    public BrowserBookmark() {
        path = "";
        name = "";
        selected = false;
        type = 0;
    }

    @Override
    public final int compareTo(Object obj) {
        // Example: names "b" and "a" give a positive result whatever the paths are; equal names
        // "x" with paths "/a" and "/b" fall through to the path comparison and give a negative
        // result. Any argument that is not a BrowserBookmark throws ClassCastException.
        BrowserBookmark bookmarkVo = (BrowserBookmark) obj;
        int result = name.compareTo(bookmarkVo.name);
        if (result == 0)
            result = path.compareTo(bookmarkVo.path);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            z = false;
            if (obj != null && (obj instanceof BrowserBookmark)) {
                BrowserBookmark entity = (BrowserBookmark) obj;
                if (name.equals(entity.name) && path.equals(entity.path))
                    z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return HashUtil.combine(path.hashCode() * 961, 31, this.name);
    }

    @Override
    public final String toString() {
        return name;
    }

    /**
     * This constructor leaves name and path null, so both must be set before the entry is
     * compared, tested for equality or hashed.
     */
    public BrowserBookmark(int i) {}
}
