package unnamed;

/** Answers of the dialog that deletes vault files: delete them for good, or move them to the recycle bin. */
public interface VaultDeleteListener {
    void onMoveToRecycle();

    void onDeleteVault();
}
