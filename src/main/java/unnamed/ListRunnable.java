package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Callable;

/**
 * Kind 0 records a handled exception in the crash-report log, on the core's worker. Kind 1 rebinds a
 * vault preview row once its media item was measured. Kind 13 runs a callable and completes the
 * holder's result with its value or failure. Kind 21 looks the fingerprint readers up off the main
 * thread, then runs the caller's action.
 */
public final class ListRunnable implements Runnable {
    private final byte kind;
    private final Object owner;
    private final Object arg;
    private final Object extra;

    public ListRunnable(CrashReporterCore core, Throwable exception) {
        this(core, exception, null, (byte) 0);
    }

    public ListRunnable(ItemViewHolder holder, HiddenFilePreviewAdapter adapter, MediaItem2 item) {
        this(holder, adapter, item, (byte) 1);
    }

    public ListRunnable(Object owner, Object arg, byte kind) {
        this(owner, arg, null, kind);
    }

    private ListRunnable(Object owner, Object arg, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((CrashReporterCore) owner).recordException((Throwable) arg);
                return;
            case 1: {
                ItemViewHolder holder = (ItemViewHolder) owner;
                HiddenFilePreviewAdapter adapter = (HiddenFilePreviewAdapter) arg;
                int position = holder.getBindingAdapterPosition();
                // Only while the row still shows the measured item.
                if (position != RecyclerView.NO_POSITION && position < adapter.items.size()
                        && adapter.items.get(position) == extra) {
                    adapter.notifyItemChanged(position);
                }
                return;
            }
            case 13: {
                SettableResult result = (SettableResult) ((ActivityRef) arg).result;
                try {
                    result.set(((Callable) owner).call());
                } catch (Exception exception) {
                    result.setException(exception);
                }
                return;
            }
            default:
                ((AppContext2) owner).start();
                ((Action) arg).runAction();
                return;
        }
    }
}
