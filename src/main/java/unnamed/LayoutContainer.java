/*
 * ViewGroup that starts with a single HostView child, also tracked in both lists, and takes up no
 * space: onMeasure always reports 0 by 0 and onLayout positions nothing. The container is tagged
 * with hide_in_inspector_tag set to true.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;

public final class LayoutContainer extends ViewGroup {
    public final byte kind;
    public final ArrayList children;
    public final ArrayList views;
    public final MultiStore pool;
    public int state;

    public LayoutContainer(Context context) {
        super(context);
        kind = 5;
        children = new ArrayList<>();
        views = new ArrayList<>();
        pool = new MultiStore((byte) 13);
        // Child clipping is turned off so children can draw outside this view's bounds, which
        // matters because the container itself measures 0 by 0.
        setClipChildren(false);
        HostView child = new HostView(context);
        addView(child);
        children.add(child);
        views.add(child);
        state = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
