package unnamed;

import android.view.MotionEvent;

import java.util.List;

/** A touch event as it came from the view: its pointers ({@link PointerData}) and the motion event. */
public final class RawPointerEvent {
    public final long uptime;
    public final List pointers;
    public final MotionEvent motionEvent;

    public RawPointerEvent(long uptime, List pointers, MotionEvent motionEvent) {
        this.uptime = uptime;
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}
