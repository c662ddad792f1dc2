package unnamed;

import android.view.View;

/** Tells where a parent's content and its children lie, so a view's bounds can be checked against them. */
public interface ViewBoundsCallback {
    View getChildAt(int index);

    /** Where the parent's content starts (its start padding). */
    int getStartPadding();

    /** Where the parent's content ends on the right. */
    int getContentRight();

    /** Where the child starts, including its margin. */
    int getMetricsIndex(View view);

    /** Where the child ends, including its margin. */
    int getChildEnd(View view);
}
