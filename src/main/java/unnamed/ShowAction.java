package unnamed;

/** Run once the feature request dialog is shown (kind 2): lays out its window again. */
public final class ShowAction implements Runnable {
    public final RequestFeatureDialog dialog;
    public final byte kind;

    public ShowAction(RequestFeatureDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.adjustWindow();
    }
}
