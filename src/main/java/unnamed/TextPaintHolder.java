/*
 * Holds an anti-aliased TextPaint, a weak reference to its host view, callbacks built on this
 * holder, and text size and visibility state.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextPaintHolder {
    public final TextPaint textPaint;
    public WeakReference<HostView> hostRef;
    public final TextPaintCallbacks callbacks;
    public float textSize;
    public boolean visible;
    public TextLayoutInfo listener;

    public TextPaintHolder(HostView host) {
        this.textPaint = new TextPaint(1);
        this.hostRef = new WeakReference<>(null);
        this.callbacks = new TextPaintCallbacks(this);
        this.visible = true;
        // The weak reference lets the host view be collected while this holder still exists. The
        // placeholder reference set earlier is replaced here.
        this.hostRef = new WeakReference<>(host);
    }
}
