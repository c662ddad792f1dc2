/*
 * Immutable value of one subtitle cue. EMPTY is built once through CueBuilder with empty text, and
 * toBuilder copies every field back into a CueBuilder so a changed cue can be built from an
 * existing one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * One subtitle cue: its text or bitmap and where and how it is laid out on the video. Unset float
 * values are -Float.MAX_VALUE and unset int values Integer.MIN_VALUE. The KEY_ names are the Bundle
 * keys SpannedTextMapper reads and writes.
 */
public final class SubtitleCue {
    /**
     * Each key is its field number written in base 36. Numbers 0 to 9 give "0" to "9", 10 gives
     * "a" and 18 gives "i". Renumbering a key would stop it matching Bundles written with the old
     * one.
     */
    public static final String KEY_TEXT = Integer.toString(0, 36);
    public static final String KEY_TEXT_ALIGNMENT = Integer.toString(1, 36);
    public static final String KEY_ROW_ALIGNMENT = Integer.toString(2, 36);
    public static final String KEY_BITMAP = Integer.toString(3, 36);
    public static final String KEY_LINE = Integer.toString(4, 36);
    public static final String KEY_LINE_TYPE = Integer.toString(5, 36);
    public static final String KEY_LINE_ANCHOR = Integer.toString(6, 36);
    public static final String KEY_POSITION = Integer.toString(7, 36);
    public static final String KEY_POSITION_ANCHOR = Integer.toString(8, 36);
    public static final String KEY_TEXT_SIZE_TYPE = Integer.toString(9, 36);
    public static final String KEY_TEXT_SIZE = Integer.toString(10, 36);
    public static final String KEY_SIZE = Integer.toString(11, 36);
    public static final String KEY_BITMAP_HEIGHT = Integer.toString(12, 36);
    public static final String KEY_WINDOW_COLOR = Integer.toString(13, 36);
    public static final String KEY_WINDOW_COLOR_SET = Integer.toString(14, 36);
    public static final String KEY_VERTICAL_TYPE = Integer.toString(15, 36);
    public static final String KEY_SHEAR = Integer.toString(16, 36);
    public static final String KEY_BITMAP_BYTES = Integer.toString(17, 36);
    public static final String KEY_SPANS = Integer.toString(18, 36);

    /** The cue with empty text, used to mark a time with nothing shown. */
    public static final SubtitleCue EMPTY;

    static {
        // Only the text is set, so every other field of EMPTY keeps whatever value CueBuilder
        // starts with. Its text is the empty string, not null.
        CueBuilder builder = new CueBuilder();
        builder.text = "";
        EMPTY = builder.build();
    }

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment rowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    /**
     * Any int is a valid color, so windowColor alone cannot say whether a color was chosen; this
     * flag records that.
     */
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shear;

    /**
     * Stores each argument as given, without checking ranges or whether text or bitmap is set.
     */
    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment rowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shear) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.rowAlignment = rowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shear = shear;
    }

    /** A builder holding this cue's values, to make a changed copy. */
    public CueBuilder toBuilder() {
        // Copies all seventeen fields. A field added to the class must also be copied here, or
        // cues rebuilt from the builder will lose it.
        CueBuilder builder = new CueBuilder();
        // References are copied, not the objects, so the builder and this cue share the same text
        // and bitmap instances.
        builder.text = text;
        builder.bitmap = bitmap;
        builder.textAlignment = textAlignment;
        builder.rowAlignment = rowAlignment;
        builder.line = line;
        builder.lineType = lineType;
        builder.lineAnchor = lineAnchor;
        builder.position = position;
        builder.positionAnchor = positionAnchor;
        builder.textSizeType = textSizeType;
        builder.textSize = textSize;
        builder.size = size;
        builder.bitmapHeight = bitmapHeight;
        builder.windowColorSet = windowColorSet;
        builder.windowColor = windowColor;
        builder.verticalType = verticalType;
        builder.shear = shear;
        return builder;
    }
}
