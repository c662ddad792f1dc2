/*
 * A log message about adding a fragment to a container. Kind 1 reports that the container is not a
 * FragmentContainerView; any other kind reports that a <fragment> tag was used. The container is
 * kept in a field.
 */
package unnamed;

import android.view.ViewGroup;

public final class FragmentContainerException extends LogMessage {
    public final ViewGroup container;

    public FragmentContainerException(BaseFragment BaseFragment, ViewGroup viewGroup, byte b) {
        super(BaseFragment, b == 1 ? "Attempting to add fragment " + BaseFragment + " to container " + viewGroup + " which is not a FragmentContainerView" : "Attempting to use <fragment> tag to add fragment " + BaseFragment + " to container " + viewGroup);
        this.container = viewGroup;
    }
}
