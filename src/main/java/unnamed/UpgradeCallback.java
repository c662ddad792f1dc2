package unnamed;

/** Told when an update check asked for by UpgradeManager.checkUpdateForResult ends: whether update info came. */
public interface UpgradeCallback {
    void onInfoResult(boolean hasInfo);
}
