/*
 * Exposes ViewParent.getParent as a one-argument Kotlin function reference through a single shared
 * INSTANCE.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.ViewParent;

public final class ViewParentGetterFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewParentGetterFunction INSTANCE = new ViewParentGetterFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ViewParent or the cast throws; the result is null at the top of a
        // hierarchy.
        return ((ViewParent)obj).getParent();
    }
}
