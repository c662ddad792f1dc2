package unnamed;

import android.text.style.AbsoluteSizeSpan;

/**
 * A text size in pixels chosen to fit the available width, with the range it may take: the
 * size is looked for again between minSize and maxSize when the width changes.
 */
public final class AutoSizeSpan extends AbsoluteSizeSpan {
    public final int maxSize;
    public final int minSize;

    public AutoSizeSpan(int size, int maxSize, int minSize) {
        super(size);
        this.maxSize = maxSize;
        this.minSize = minSize;
    }
}
