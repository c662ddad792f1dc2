/*
 * Gives a list row press feedback and turns a finger lift into a click that carries its screen
 * position. With highlighting on, a press tints the row's item view, and a lift turns it back to
 * white (−1). The lift then stores the touch point in the holder as fractions of the screen size
 * before the click listener runs. A cancel resets the color through the holder. Every event
 * returns true and is consumed, so the view's own touch handling never runs, and with highlighting
 * off nothing else happens.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFeedbackListener implements View.OnTouchListener {

    public final RowHolder holder;

    public final boolean highlightEnabled;

    public final RowClickListener clickListener;

    public TouchFeedbackListener(RowHolder holder, boolean highlightEnabled, RowClickListener clickListener) {
        this.holder = holder;
        this.highlightEnabled = highlightEnabled;
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        RowHolder rowHolder = this.holder;
        View itemView = rowHolder.itemView;
        boolean highlight = this.highlightEnabled;
        if (highlight) {
            int action = ev.getAction();
            // ACTION_DOWN.
            if (action == 0) {
                itemView.setBackgroundColor(-3806472);
                return true;
            }
            // ACTION_UP.
            if (action == 1) {
                itemView.setBackgroundColor(-1);
                TouchPoint touchPoint = null;
                if (ev.getAction() == 1) {
                    float x = ev.getX();
                    float y = ev.getY();
                    float screenWidth = v.getContext().getResources().getDisplayMetrics().widthPixels;
                    float screenHeight = v.getContext().getResources().getDisplayMetrics().heightPixels;
                    int[] location = new int[2];
                    // getLocationOnScreen adds the view's screen offset to the view-relative x and
                    // y.
                    v.getLocationOnScreen(location);
                    // Touch position relative to the screen size
                    touchPoint = new ScreenPoint((location[0] + x) / screenWidth, (location[1] + y) / screenHeight);
                }
                // The point is stored before onClick so the listener can read it from the holder.
                rowHolder.clickPoint = touchPoint == null ? new NoTouchPoint() : touchPoint;
                this.clickListener.onClick(v);
                return true;
            }
            // ACTION_CANCEL.
            if (action == 3) {
                rowHolder.setBackgroundColor(-1);
                return true;
            }
        }
        return true;
    }
}
