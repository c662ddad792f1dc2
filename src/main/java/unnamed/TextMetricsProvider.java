/*
 * Lazily computes BoringLayout metrics for a text and paint under a text-direction code, exposed
 * as a no-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextMetricsProvider extends FunctionBase implements Function0 {
    public final int direction;
    public final CharSequence text;
    public final TextPaint paint;

    public TextMetricsProvider(int i, TextPaint textPaint, CharSequence charSequence) {
        super(0);
        this.direction = i;
        this.text = charSequence;
        this.paint = textPaint;
    }

    // Boring-layout metrics for left-to-right text, null for right-to-left text.
    @Override
    public final Object invoke() {
        // The int code is mapped to a heuristic, which judges the whole text, from 0 to its
        // length.
        TextDirectionHeuristic heuristic = androidx.compose.ui.text.android.TextLayoutKt.getTextDirectionHeuristic(this.direction);
        CharSequence text = this.text;
        if (!heuristic.isRtl(text, 0, text.length())) {
            // isBoring gives metrics only for simple single-line text, else null; passing null
            // metrics makes it allocate a new object.
            return BoringLayout.isBoring(text, this.paint, null);
        }
        return null;
    }
}
