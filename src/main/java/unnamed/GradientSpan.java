/*
 * Text span that paints glyphs with a vertical linear gradient running from startColor at y 0 to
 * endColor at y height, repeating beyond that range.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {

    public int height;
    public int startColor;
    public int endColor;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.height, this.startColor, this.endColor, Shader.TileMode.REPEAT));
    }
}
