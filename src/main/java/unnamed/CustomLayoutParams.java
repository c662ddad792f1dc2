/*
 * Layout params that add one byte of flags to BaseLayoutParams; each constructor passes its source
 * straight to the matching superclass constructor, and flags starts at zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends BaseLayoutParams {

    public byte flags;

    public CustomLayoutParams() {
    }

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams(BaseLayoutParams layoutParams) {
        super(layoutParams);
    }
}
