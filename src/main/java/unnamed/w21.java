package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The widest a text gets on one line: the width of its boring-layout metrics when it has them
 * (the lazy value in the slot's payload), else its desired width, rounded up.
 */
public final class w21 implements Function0<Float> {
    public final byte kind;
    public final ResourceSlot slot;
    public final CharSequence text;
    public final TextPaint paint;

    public w21(ResourceSlot slot, CharSequence text, TextPaint paint, byte kind) {
        this.kind = kind;
        this.slot = slot;
        this.text = text;
        this.paint = paint;
    }

    @Override
    public Float invoke() {
        BoringLayout.Metrics metrics = (BoringLayout.Metrics) ((Lazy) slot.payload).getValue();
        if (metrics != null) {
            return (float) metrics.width;
        }
        return (float) Math.ceil(Layout.getDesiredWidth(text, 0, text.length(), paint));
    }
}
