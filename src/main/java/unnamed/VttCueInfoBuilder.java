package unnamed;

import android.text.Layout;

/**
 * Collects the settings of one WebVTT cue as written in the file (alignment keywords, percent
 * values) and turns them into a CueBuilder with the layout rules of WebVTT applied.
 */
public final class VttCueInfoBuilder {
    public static final int ALIGN_START = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_END = 3;
    public static final int ALIGN_LEFT = 4;
    public static final int ALIGN_RIGHT = 5;

    public CharSequence text;
    public int textAlignment = ALIGN_CENTER;
    public float line = -3.4028235E38F;
    /** 0: line is a fraction of the height, 1: line is a line number. */
    public int lineType = 0;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38F;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0F;
    public int verticalType = Integer.MIN_VALUE;

    public CueBuilder build() {
        float cuePosition = position != -3.4028235E38F ? position : derivePosition(textAlignment);
        int cuePositionAnchor = positionAnchor != Integer.MIN_VALUE ? positionAnchor : derivePositionAnchor(textAlignment);
        CueBuilder builder = new CueBuilder();
        builder.textAlignment = toLayoutAlignment(textAlignment);
        builder.line = computeLine(line, lineType);
        builder.lineType = lineType;
        builder.lineAnchor = lineAnchor;
        builder.position = cuePosition;
        builder.positionAnchor = cuePositionAnchor;
        builder.size = Math.min(size, maxSize(cuePositionAnchor, cuePosition));
        builder.verticalType = verticalType;
        if (text != null) {
            builder.text = text;
        }
        return builder;
    }

    /** A fraction outside 0..1 and a missing fractional line both put the cue at the bottom. */
    private static float computeLine(float line, int lineType) {
        if (line != -3.4028235E38F && lineType == 0 && (line < 0.0F || line > 1.0F)) {
            return 1.0F;
        }
        if (line != -3.4028235E38F) {
            return line;
        }
        return lineType == 0 ? 1.0F : -3.4028235E38F;
    }

    private static float derivePosition(int alignment) {
        switch (alignment) {
            case ALIGN_LEFT:
                return 0.0F;
            case ALIGN_RIGHT:
                return 1.0F;
            default:
                return 0.5F;
        }
    }

    /** 0: start, 1: middle, 2: end. */
    private static int derivePositionAnchor(int alignment) {
        switch (alignment) {
            case ALIGN_START:
            case ALIGN_LEFT:
                return 0;
            case ALIGN_END:
            case ALIGN_RIGHT:
                return 2;
            default:
                return 1;
        }
    }

    private static Layout.Alignment toLayoutAlignment(int alignment) {
        switch (alignment) {
            case ALIGN_START:
            case ALIGN_LEFT:
                return Layout.Alignment.ALIGN_NORMAL;
            case ALIGN_CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            case ALIGN_END:
            case ALIGN_RIGHT:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return null;
        }
    }

    /** The widest the cue may be so that it stays inside the frame from its anchored position. */
    private static float maxSize(int positionAnchor, float position) {
        switch (positionAnchor) {
            case 0:
                return 1.0F - position;
            case 2:
                return position;
            case 1:
                return position <= 0.5F ? position * 2.0F : (1.0F - position) * 2.0F;
            default:
                throw new IllegalStateException(String.valueOf(positionAnchor));
        }
    }
}
