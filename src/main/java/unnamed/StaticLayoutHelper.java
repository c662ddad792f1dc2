/*
 * Stateless singleton that sets include-padding on a StaticLayout.Builder; getClass fails fast on
 * a null builder.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
    public static final StaticLayoutHelper INSTANCE = new StaticLayoutHelper();

    public final void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.getClass();
        builder.setIncludePad(includePad);
    }
}
