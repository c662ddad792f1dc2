/*
 * Builds InsetsCompat values on top of a platform WindowInsets.Builder. Each setter converts
 * androidx Insets to platform Insets and writes them into the builder through InsetsBuilderCalls.
 * build() applies pending insets, builds the platform insets, wraps them and copies the per-type
 * insets onto the result.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl29 extends InsetsBuilderImpl {

    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl29() {
        builder = PlatformBuilders.newWindowInsetsBuilder();
    }

    public InsetsBuilderImpl29(InsetsCompat insets) {
        super(insets);

        WindowInsets in = insets.toWindowInsets();
        // When the source has no platform WindowInsets, the builder starts empty and the source's
        // values are not copied into it.
        builder = in != null ? PlatformBuilders.windowInsetsBuilderFrom(in) : PlatformBuilders.newWindowInsetsBuilder();
    }

    @Override
    public InsetsCompat build() {
        // This runs before builder.build(), so anything it writes into the builder is included in
        // the result.
        applyPendingInsets();
        // The wrap is done with a null view.
        InsetsCompat insets = InsetsCompat.toWindowInsetsForView(builder.build(), null);
        insets.impl.setInsetsByType(this.insetsByType);
        return insets;
    }

    @Override
    public void setSystemWindowInsets(androidx.core.graphics.Insets insets) {
        InsetsBuilderCalls.setSystemWindowInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(androidx.core.graphics.Insets insets) {
        InsetsBuilderCalls.setStableInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(androidx.core.graphics.Insets insets) {
        InsetsBuilderCalls.setSystemGestureInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(androidx.core.graphics.Insets insets) {
        InsetsBuilderCalls.setMandatorySystemGestureInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(androidx.core.graphics.Insets insets) {
        InsetsBuilderCalls.setTappableElementInsets(builder, insets.toPlatformInsets());
    }
}
