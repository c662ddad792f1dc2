package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/** A Glide request manager tree node that has no descendants. */
public interface ManagerTreeNode extends RequestManagerTreeNode {
    @Override
    default Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
