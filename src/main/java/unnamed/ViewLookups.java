package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/** Steps for walking up a view tree: to the parent view, and to the owner registered on a view. */
public final class ViewLookups {
    /** The parent of a view when it is a view, else null. */
    public static final Function1<Object, Object> PARENT = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };

    /** The ViewTreeOwner set on a view, else null. */
    public static final Function1<Object, Object> OWNER = view -> {
        Object tag = ((View) view).getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
        return tag instanceof ViewTreeOwner ? tag : null;
    };

    private ViewLookups() {
    }
}
