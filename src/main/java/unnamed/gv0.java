package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.text.BreakIterator;

import kotlin.jvm.functions.Function0;

/**
 * The narrowest width a text can take: the width of its widest unbreakable piece, the pieces
 * being cut where a line may break.
 */
public final class gv0 implements Function0<Float> {
    public final byte kind;
    public final CharSequence text;
    public final TextPaint paint;

    public gv0(CharSequence text, TextPaint paint, byte kind) {
        this.kind = kind;
        this.text = text;
        this.paint = paint;
    }

    @Override
    public Float invoke() {
        BreakIterator breaks = BreakIterator.getLineInstance(paint.getTextLocale());
        breaks.setText(text.toString());
        float widest = 0.0F;
        int start = breaks.first();
        for (int end = breaks.next(); end != BreakIterator.DONE; start = end, end = breaks.next()) {
            widest = Math.max(widest, Layout.getDesiredWidth(text, start, end, paint));
        }
        return widest;
    }
}
