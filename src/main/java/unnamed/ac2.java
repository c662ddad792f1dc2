package unnamed;

/** Hears the work on the folders of the recycle bin: its progress, its end and its failures. */
public interface ac2 {
    void refreshFolderList();

    void updateProgress(int index, int all);

    void hideProgress();

    void showErrorDialog();

    void showErrorMessage();
}
