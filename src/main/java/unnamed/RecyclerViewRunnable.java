package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewRunnable implements Runnable {
    public final byte type;
    public final RecyclerView view;

    public RecyclerViewRunnable(RecyclerView recyclerView, byte type) {
        this.type = type;
        this.view = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RecyclerView recyclerView = this.view;
                if (recyclerView.u && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.s) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.x) {
                        recyclerView.w = true;
                        return;
                    } else {
                        recyclerView.p();
                        return;
                    }
                } else {
                    return;
                }
            default:
                androidx.recyclerview.widget.e target = this.view.M;
                if (target != null) {
                    target.h();
                }
                this.view.n0 = false;
                return;
        }
    }
}
