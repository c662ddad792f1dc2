/*
 * Holds a title, seven floats and a list, with a bit mask filling in any argument the caller
 * leaves unspecified.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class OptionsBundle {
    public final List entries;
    public final List items;
    public final float pivot;
    public final float rotation;
    public final float alpha;
    public final float scaleY;
    public final float translateY;
    public final float translateX;
    public final float scaleX;
    public final String title;

    /**
     * Bits 1 to 128 choose defaults for str and f to f7 in order, and bit 256 chooses the list.
     * For example, i = 48 (16|32) replaces only f4 and f5, with 1.0f each; the other float
     * defaults are 0.0f.
     */
    public OptionsBundle(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
        str = (i & 1) != 0 ? "" : str;
        f = (i & 2) != 0 ? 0.0f : f;
        f2 = (i & 4) != 0 ? 0.0f : f2;
        f3 = (i & 8) != 0 ? 0.0f : f3;
        f4 = (i & 16) != 0 ? 1.0f : f4;
        f5 = (i & 32) != 0 ? 1.0f : f5;
        f6 = (i & 64) != 0 ? 0.0f : f6;
        f7 = (i & 128) != 0 ? 0.0f : f7;
        if ((i & 256) != 0) {
            int defaultValue = GroupDefaults.value;
            list = EmptyList.INSTANCE;
        }
        this.title = str;
        this.scaleX = f;
        this.translateX = f2;
        this.translateY = f3;
        this.scaleY = f4;
        this.alpha = f5;
        this.rotation = f6;
        this.pivot = f7;
        this.items = list;
        // entries always starts as a new empty list, whatever the arguments.
        this.entries = new ArrayList();
    }
}
