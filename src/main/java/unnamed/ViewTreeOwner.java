package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle owner registered on a view tree (under the view_tree_lifecycle_owner tag). */
public interface ViewTreeOwner extends LifecycleOwner {
}
