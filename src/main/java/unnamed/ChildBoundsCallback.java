package unnamed;

import android.view.View;

/** Gives the children of a list and their bounds, and the part of the list that shows them. */
public interface ChildBoundsCallback {
    View getChildViewAt(int index);

    /** The top of the shown part (the top padding). */
    int getVisibleTop();

    /** The bottom of the shown part (height less the bottom padding). */
    int getVisibleHeight();

    int getChildTop(View view);

    int getChildBottom(View view);
}
