package unnamed;

import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * A {@link CharacterStyle} that only affects appearance (color, font style etc.),
 * not the metrics (size, line height etc.) of the text.
 */
public abstract class PlainAppearanceStyle extends CharacterStyle implements UpdateAppearance {

}
