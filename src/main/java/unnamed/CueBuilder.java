/*
 * Every field starts at a sentinel meaning unset: -3.4028235E38F, the most negative float, for
 * floats, and Integer.MIN_VALUE for ints. build passes all fields, in one fixed order, to a
 * SubtitleCue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Collects the values of a SubtitleCue; fields left alone keep their unset values. */
public final class CueBuilder {
    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public Layout.Alignment rowAlignment;
    public float line = -3.4028235E38F;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38F;
    public int positionAnchor = Integer.MIN_VALUE;
    public int textSizeType = Integer.MIN_VALUE;
    public float textSize = -3.4028235E38F;
    public float size = -3.4028235E38F;
    public float bitmapHeight = -3.4028235E38F;
    public boolean windowColorSet;
    /**
     * Defaults to opaque black (0xFF000000) and is passed along with windowColorSet, which starts
     * false.
     */
    public int windowColor = -16777216;
    public int verticalType = Integer.MIN_VALUE;
    public float shear;

    public SubtitleCue build() {
        // The argument order must match the SubtitleCue constructor; swapping two same-typed
        // values such as line and position would still compile.
        return new SubtitleCue(text, textAlignment, rowAlignment, bitmap, line, lineType, lineAnchor, position,
                positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                verticalType, shear);
    }
}
