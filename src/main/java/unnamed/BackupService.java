package unnamed;

/** Backs up the media moved into the vault; the backup of a batch runs in a {@link BackupTask}. */
public final class BackupService {
    public static final BackupService INSTANCE = new BackupService();

    private BackupService() {
    }
}
