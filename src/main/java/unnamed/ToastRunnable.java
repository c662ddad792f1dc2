/*
 * Runs one of four actions on a FeatureSearchView, chosen by kind. Two kinds show a fixed toast
 * when the view has an activity, kind 1 sets relock mode 3, and kind 0 shows a string from the
 * activity as a toast only while the view is shown.
 */
package unnamed;

public final class ToastRunnable implements Runnable {
    public final FeatureSearchView target;
    public final byte kind;

    public ToastRunnable(FeatureSearchView featureSearchView, byte kind) {
        this.kind = kind;
        this.target = featureSearchView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Although it is listed first, this branch is reached only for kinds other than 0, 1
            // and 2.
            default:
                FeatureSearchView featureSearchView = this.target;
                // No toast is shown when the view has no activity.
                if (featureSearchView.activity != null) {
                    AppUtils.showToastById(2131887565, featureSearchView.activity);
                }
                break;
            case 1:
                FeatureSearchView featureSearchView2 = this.target;
                featureSearchView2.setRelockMode(3);
                break;
            case 2:
                FeatureSearchView featureSearchView3 = this.target;
                if (featureSearchView3.activity != null) {
                    AppUtils.showToastById(2131887566, featureSearchView3.activity);
                }
                break;
            case 0:
                FeatureSearchView featureSearchView4 = this.target;
                if (featureSearchView4.isShown()) {
                    AppUtils.showToastMessage(featureSearchView4.activity, featureSearchView4.activity.getString(2131887647));
                }
                break;
        }
    }
}
