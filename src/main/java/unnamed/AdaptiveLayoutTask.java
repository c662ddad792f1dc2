package unnamed;

/**
 * Posted after the header's container changed size: kind 1 arranges the views for the new
 * compact state, kind 2 lays the container out again for its new width.
 */
public final class AdaptiveLayoutTask implements Runnable {
    public final AdaptiveLayoutHelper header;
    public final byte kind;

    public AdaptiveLayoutTask(AdaptiveLayoutHelper header, byte kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            header.applyLayout(header.compact);
        } else if (header.container != null) {
            header.container.requestLayout();
        }
    }
}
