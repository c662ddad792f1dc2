/*
 * Searches a view tree depth first, only through views recorded in the handledViews weak map, and
 * reads each visited view's unhandled-key listener list from a view tag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList pool = new ArrayList(0);
    public WeakReference rootRef;
    public SparseArray tagArray;
    public WeakHashMap handledViews;

    public final View findUnhandledTarget(View view) {
        // A null map, or a view absent from it, ends the search at that view with null, so none of
        // its children are visited.
        if (this.handledViews != null && this.handledViews.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the last index down, which in default drawing order
                // means the topmost child first; the first non-null result wins.
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    View unhandledTarget = findUnhandledTarget(viewGroup.getChildAt(i));
                    if (unhandledTarget != null) {
                        return unhandledTarget;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int last = arrayList.size() - 1;
                if (last >= 0) {
                    arrayList.get(last).getClass();
                    Preconditions3.fail();
                }
            }
            return null;
        } else {
            return null;
        }
    }

}
