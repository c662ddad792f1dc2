package unnamed;

public final class DialogDismissListener extends DismissCallback {
    public final byte mode;
    public final FeatureSearchView fragment;

    public DialogDismissListener(FeatureSearchView featureSearchView, byte mode) {
        this.mode = mode;
        this.fragment = featureSearchView;
    }

    /**
     * Mode 0 hides only the popup anchor. Every other mode also drops the relockPopup reference
     * before hiding the menu anchor.
     */
    @Override
    public final void onDismiss() {
        switch (this.mode) {
            default: {
                fragment.relockPopup = null;
                LockLayoutHelper.getInstance().getClass();
                DisplayHelper.setViewsVisible(false, fragment.menuAnchor);
                break;
            }
            case 0: {
                LockLayoutHelper.getInstance().getClass();
                DisplayHelper.setViewsVisible(false, fragment.popupAnchor);
                break;
            }
        }
    }
}
