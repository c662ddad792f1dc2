package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A shared holder used in several roles:
 * <ul>
 * <li>the layout settings of native-ad requests: {@link #layoutId}, {@link #coverInfo},
 * {@link #sizeSpec};</li>
 * <li>a growable char buffer that JSON text is written into: {@link #buffer}, {@link #size},
 * {@link #append(String)}, {@link #ensureCapacity(int, int)};</li>
 * <li>the failure of a load: {@link #exception};</li>
 * <li>a weak store for bitmaps that do not fit the strong image cache.</li>
 * </ul>
 */
public class LoadErrorInfo {
    public int layoutId;
    public Object coverInfo;
    public Object sizeSpec;

    public char[] buffer = new char[128];
    public int size;

    public Object exception;

    private final Map<Object, WeakEntry> weakEntries = new LinkedHashMap<>();

    /** Every field starts at its default; the arguments carry no settings. */
    public LoadErrorInfo(byte defaultsMask, boolean marker) {
    }

    public LoadErrorInfo() {
    }

    /** Makes room for {@code additional} more chars after the first {@code oldSize}. */
    public void ensureCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (buffer.length < needed) {
            buffer = Arrays.copyOf(buffer, Math.max(needed, oldSize * 2));
        }
    }

    public void append(String text) {
        int length = text.length();
        ensureCapacity(size, length);
        text.getChars(0, length, buffer, size);
        size += length;
    }

    @Override
    public String toString() {
        return new String(buffer, 0, size);
    }

    /** Keeps a weak reference to a bitmap under its key. */
    public synchronized void store(Object key, Bitmap bitmap, Map extras, int byteSize) {
        Iterator<WeakEntry> it = weakEntries.values().iterator();
        while (it.hasNext()) {
            if (it.next().bitmap.get() == null) {
                it.remove();
            }
        }
        weakEntries.put(key, new WeakEntry(bitmap, extras, byteSize));
    }

    /** A bitmap pushed out of the strong cache stays reachable here while something holds it. */
    public void onEntryEvicted(Object key, Bitmap bitmap, Map extras, int byteSize) {
        store(key, bitmap, extras, byteSize);
    }

    /** The bitmap kept under the key, or null once it was collected or never stored. */
    public synchronized Bitmap get(Object key) {
        WeakEntry entry = weakEntries.get(key);
        if (entry == null) {
            return null;
        }
        Bitmap bitmap = entry.bitmap.get();
        if (bitmap == null) {
            weakEntries.remove(key);
        }
        return bitmap;
    }

    private static final class WeakEntry {
        final WeakReference<Bitmap> bitmap;
        final Map extras;
        final int byteSize;

        WeakEntry(Bitmap bitmap, Map extras, int byteSize) {
            this.bitmap = new WeakReference<>(bitmap);
            this.extras = extras;
            this.byteSize = byteSize;
        }
    }
}
