package unnamed;

import android.util.Size;

/** Keeps the output sizes of a camera stream format that the device can really use. */
public interface SizeFilter {
    Size[] filter(Size[] sizes, int format);
}
