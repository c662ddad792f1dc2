/*
 * Plain mutable holder for a file's bytes, headers, label, URI, offset, length and flags.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class FileRecord {
    public byte[] data;
    public Map headers;
    public String label;
    public Uri uri;
    public long length;
    public long offset;
    public byte flags;
    public byte type;
}
