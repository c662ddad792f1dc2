/*
 * A RecyclerView with a switch for fast scrolling. setFastScrollEnabled stores the flag and shows
 * or hides the standard vertical scroll bar to match.
 */
package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose fast scrolling (the draggable scroll bar) can be turned on and off. */
public class FastScrollRecyclerView extends RecyclerView {
    /**
     * Starts true, so the list begins with fast scrolling on until setFastScrollEnabled(false) is
     * called.
     */
    private boolean fastScrollEnabled = true;

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFastScrollEnabled(boolean enabled) {
        this.fastScrollEnabled = enabled;
        setVerticalScrollBarEnabled(enabled);
    }
}
