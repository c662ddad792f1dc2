package unnamed;

/** Answers of the dialog that explains why a permission is needed: go on, close, or show the explanation. */
public interface PermissionGuideListener {
    void showWhyNeedDialog();

    void onScanFinished();

    void onFinishDialog();

    /** The screen behind the dialog is asked to finish. */
    void onFinishRequest();
}
