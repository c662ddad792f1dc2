package unnamed;

import java.util.ArrayList;

/** Hands the folders of the recycle bin to the listener, on the thread that runs it. */
public final class wq2 implements Runnable {
    public final ArrayList folders;
    public final wk5 listener;
    public final byte kind;

    public wq2(ArrayList folders, wk5 listener, byte kind) {
        this.folders = folders;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.listener.a(this.folders);
    }
}
