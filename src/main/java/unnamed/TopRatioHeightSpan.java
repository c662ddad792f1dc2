package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * A span that sets the line height to extraHeight and splits the added or removed space between the top and the
 * bottom of the line by topRatio.
 */
public final class TopRatioHeightSpan implements LineHeightSpan {
    /**
     * Metrics are computed once on the first line (start 0) and reused for every later line of the
     * span. pendingTop and pendingBottom are only reset here.
     */
    public int origAscent;
    public int newAscent;
    public int newDescent;
    public int origDescent;
    public int pendingTop;
    public int pendingBottom;
    public final float extraHeight;
    public final int lastLine;
    public final int topRatio;

    /**
     * @param lastLine text end offset of the last line of the span.
     * @param topRatio share of the height difference placed at the top, in [0..100], or -1 to derive it from the
     * font metrics.
     */
    public TopRatioHeightSpan(float extraHeight, int lastLine, int topRatio) {
        this.extraHeight = extraHeight;
        this.lastLine = lastLine;
        this.topRatio = topRatio;
        boolean z = true;
        int topRatio2 = this.topRatio;
        // Accepts 0 to 100 inclusive, or -1. Any other value is reported and construction fails.
        if ((0 > topRatio2 || topRatio2 >= 101) && topRatio2 != -1) {
            z = false;
        }
        if (!z) {
            Logger3.illegalArgument("topRatio should be in [0..100] range or -1");
            throw null;
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int origDescent = fm.descent;
        int origAscent = fm.ascent;
        // Lines whose font height is zero or negative keep their metrics.
        if (origDescent - origAscent > 0) {
            int origAscent2;
            boolean isFirstLine = start == 0;
            boolean isLastLine = end == this.lastLine;
            // A span that fits on a single line is left unchanged.
            if (isFirstLine && isLastLine) {
                return;
            }
            if (isFirstLine) {
                // Example: extraHeight 20.3 gives lineHeight 21. With ascent -16 and descent 4,
                // diff is 1. A topRatio of -1 derives 16 / 20 * 100 = 80, so the bottom share is
                // ceil(20 * 1 / 100) = 1. That gives newDescent 5 and newAscent -16.
                int lineHeight = (int) (float) Math.ceil(this.extraHeight);
                int diff = lineHeight - (origDescent - origAscent);
                int topRatio2 = this.topRatio;
                if (topRatio2 == -1) {
                    topRatio2 = (int) (Math.abs((float) fm.ascent) / (fm.descent - fm.ascent) * 100.0f);
                }
                if (diff <= 0) {
                    diff = (int) (float) Math.ceil(diff * topRatio2 / 100.0f);
                } else {
                    diff = (int) (float) Math.ceil((100 - topRatio2) * diff / 100.0f);
                }
                int descent = fm.descent;
                this.newDescent = diff + descent;
                this.newAscent = this.newDescent - lineHeight;
                this.origAscent = fm.ascent;
                this.origDescent = descent;
                this.pendingTop = 0;
                this.pendingBottom = 0;
            }
            // The first line keeps its original ascent and the last line keeps its original
            // descent. The height change therefore lands only between lines.
            if (isFirstLine) {
                origAscent2 = this.origAscent;
            } else {
                origAscent2 = this.newAscent;
            }
            fm.ascent = origAscent2;
            if (isLastLine) {
                origAscent2 = this.origDescent;
            } else {
                origAscent2 = this.newDescent;
            }
            fm.descent = origAscent2;
        }
    }
}
