/*
 * Drawable constant state that returns a fresh ConstantStateDrawable bound to this wrapper each
 * time, so every copy shares one FrameLoader.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {
    public final FrameLoader delegate;

    public ConstantStateWrapper(FrameLoader frameLoader){
        this.delegate = frameLoader;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        // The Resources argument is ignored and the result is the same as newDrawable().
        return new ConstantStateDrawable(this);
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 means no configuration change invalidates this state.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new ConstantStateDrawable(this);
    }
}
