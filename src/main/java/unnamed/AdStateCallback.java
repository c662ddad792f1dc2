package unnamed;

/** Hears the end of the home screen's update check and lets the presenter update its offer (kind 1). */
public final class AdStateCallback implements UpgradeCallback {
    public final HomeActivityPresenter presenter;
    public final byte kind;

    public AdStateCallback(HomeActivityPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onInfoResult(boolean hasInfo) {
        presenter.updateAdState(hasInfo);
    }
}
