/*
 * SizeSpec subclass that adds nothing, passing the size and int straight to the base.
 */
package unnamed;

import android.util.Size;

public final class ScaledSize2 extends SizeSpec {
    public ScaledSize2(Size size, int i) {
        super(size, i);
    }
}
