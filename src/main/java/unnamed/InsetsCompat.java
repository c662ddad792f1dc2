/*
 * Wraps platform WindowInsets in an implementation chosen by Build.VERSION.SDK_INT, and reads the
 * four sides through impl.getInsets(). The constructor picks InsetsImpl30, InsetsImpl29,
 * InsetsImpl28 or InsetsImplLegacy. The inset method builds a new instance through a builder
 * chosen the same way. toWindowInsetsForView also stores the view's root insets and root view when
 * the view is attached. Equality and hashing both rest on impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsCompat {
    public static InsetsCompat defaultInsets;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // API 30 and above use InsetsImpl30.CONSUMED as the shared default. Older levels use
        // InsetsImplBase.EMPTY.
        if (sdk >= 30) {
            InsetsCompat.defaultInsets = InsetsImpl30.CONSUMED;
        } else {
            InsetsCompat.defaultInsets = InsetsImplBase.EMPTY;
        }
    }
    public final InsetsImplBase impl;
    public InsetsCompat() {
        super();
        // The no-argument form wraps no WindowInsets, and its impl is a plain InsetsImplBase.
        this.impl = new InsetsImplBase(this);
    }
    public InsetsCompat(WindowInsets windowInsets) {
        super();
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                this.impl = new InsetsImpl29(this, windowInsets);
            } else if (Build.VERSION.SDK_INT >= 28) {
                this.impl = new InsetsImpl28(this, windowInsets);
            } else {
                this.impl = new InsetsImplLegacy(this, windowInsets);
            }
        }
    }

    public final int getLeft() {
        return this.impl.getInsets().left;
    }
    public final int getTop() { // Top insets
        return this.impl.getInsets().top;
    }
    public final int getRight() { // Right insets
        return this.impl.getInsets().right;
    }

    public final int getBottom() {
        return this.impl.getInsets().bottom;
    }

    public static androidx.core.graphics.Insets subtract(androidx.core.graphics.Insets insets2, int a, int b, int c, int l) {
        // Each side is clamped at zero. For example, left 10 minus 4 gives 6, and top 3 minus 5
        // gives 0 rather than -2.
        int s3 = Math.max(0, insets2.left - a);
        int s4 = Math.max(0, insets2.top - b);
        int s5 = Math.max(0, insets2.right - c);
        int s6 = Math.max(0, insets2.bottom - l);
        // When no side changed, the same Insets object is returned instead of a new one.
        return ((s3 == insets2.left) && (s4 == insets2.top) && (s5 == insets2.right) && (s6 == insets2.bottom)) ? insets2 : androidx.core.graphics.Insets.of(s3, s4, s5, s6);
    }

    public final InsetsCompat inset(int a, int b, int c, int l) {
        // The builder follows the same SDK split: API 30, API 29, or WindowInsetsCompatImpl below
        // that.
        InsetsBuilderImpl impl = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderImpl30(this) : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderImpl29(this) : new WindowInsetsCompatImpl(this);

        // The four ints become the system window insets of the built copy.
        impl.setSystemWindowInsets(androidx.core.graphics.Insets.of(a, b, c, l));
        return impl.build();
    }

    public final boolean equals(Object a) {
        if ((this == a)) {
            return true;
        }
        // Two wrappers are equal when their impls are equal under Objects.equals.
        return (!(a instanceof InsetsCompat)) ? false : Objects.equals(this.impl, ((InsetsCompat) a).impl);
    }

    public final WindowInsets toWindowInsets() {
        // Only a platform-backed impl holds a WindowInsets. Any other impl gives null.
        if (impl instanceof InsetsImplPlatform) {
            return (WindowInsets) ((InsetsImplPlatform) impl).platformInsets;
        }
        return null;
    }



    public static InsetsCompat toWindowInsetsForView(WindowInsets windowInsets, View view) {
        // A null WindowInsets throws NullPointerException from requireNonNull before anything is
        // wrapped.
        InsetsCompat windowInsets2 = new InsetsCompat(Objects.requireNonNull(windowInsets));
        // A null or detached view gets the wrapper back without root insets or a root view.
        if ((view != null) && view.isAttachedToWindow()) {
            WeakHashMap views = ViewRegistry.views;
            InsetsCompat source = ViewInsetsSource.fromView(view);
            InsetsImplBase impl = windowInsets2.impl;
            impl.setRootWindowInsets(source);
            impl.setRootViewData(view.getRootView());
        }
        return windowInsets2;
    }

    public final int hashCode() {
        // Hashes impl, so the result agrees with equals.
        return this.impl == null ? 0 : this.impl.hashCode();
    }


}
