package unnamed;

import android.view.View;

/**
 * Posted by ScrollHandler while a lock list page scrolls: kind 0 shows the page's letter index,
 * any other kind hides it.
 */
public final class ScrollRunnable2 implements Runnable {
    public final View view;
    public final byte kind;

    public ScrollRunnable2(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
    }
}
