/*
 * Runnable that restyles a ViewPagerActivity's action bar on demand. It sets the title in
 * lato_black at sp_16 and the subtitle in lato_bold at sp_12, passing each through
 * applyTitleSizeSpan with sp_13 and sp_9 as second sizes, then turns home-as-up off and on again.
 * All three mode branches run identical steps, so mode does not change the outcome. Every step
 * fetches the action bar anew and is skipped if it is null.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

public final class ActionBarUpdater implements Runnable {
    /**
     * Read only by the switch in run; every case performs the same work.
     */
    public final byte mode;
    public final ViewPagerActivity activity;
    /**
     * Plain text as given; fonts and size spans are applied only when run executes.
     */
    public final String title;
    public final String subtitle;

    public ActionBarUpdater(ViewPagerActivity activity, String str, String str2, byte b) {
        this.mode = b;
        this.activity = activity;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final void run() {
        int requestCode;
        switch (mode) {
            case 0:
                requestCode = ViewPagerActivity.REQUEST_CODE;
                // The bar is looked up again before each call, so a bar that is missing at any
                // step just skips that step.
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(CommonUtils.applyTitleSizeSpan(activity, DensityUtils.createFontSpan(R.font.lato_black, R.dimen.sp_16, activity, title), R.dimen.sp_16, R.dimen.sp_13));
                }
                supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setSubtitle(CommonUtils.applyTitleSizeSpan(activity, DensityUtils.createFontSpan(R.font.lato_bold, R.dimen.sp_12, activity, subtitle), R.dimen.sp_12, R.dimen.sp_9));
                }
                supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    // Disabling and then enabling home-as-up leaves it enabled when run finishes.
                    supportActionBar.setDisplayHomeAsUpEnabled(false);
                }
                supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                break;
            case 1:
                requestCode = ViewPagerActivity.REQUEST_CODE;
                ActionBar supportActionBar2 = activity.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setTitle(CommonUtils.applyTitleSizeSpan(activity, DensityUtils.createFontSpan(R.font.lato_black, R.dimen.sp_16, activity, title), R.dimen.sp_16, R.dimen.sp_13));
                }
                supportActionBar2 = activity.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setSubtitle(CommonUtils.applyTitleSizeSpan(activity, DensityUtils.createFontSpan(R.font.lato_bold, R.dimen.sp_12, activity, subtitle), R.dimen.sp_12, R.dimen.sp_9));
                }
                supportActionBar2 = activity.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setDisplayHomeAsUpEnabled(false);
                }
                supportActionBar2 = activity.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setDisplayHomeAsUpEnabled(true);
                }
                break;
            default:
                requestCode = ViewPagerActivity.REQUEST_CODE;
                ActionBar supportActionBar1 = activity.getSupportActionBar();
                if (supportActionBar1 != null) {
                    supportActionBar1.setTitle(CommonUtils.applyTitleSizeSpan(activity, DensityUtils.createFontSpan(R.font.lato_black, R.dimen.sp_16, activity, title), R.dimen.sp_16, R.dimen.sp_13));
                }
                supportActionBar1 = activity.getSupportActionBar();
                if (supportActionBar1 != null) {
                    supportActionBar1.setSubtitle(CommonUtils.applyTitleSizeSpan(activity, DensityUtils.createFontSpan(R.font.lato_bold, R.dimen.sp_12, activity, subtitle), R.dimen.sp_12, R.dimen.sp_9));
                }
                supportActionBar1 = activity.getSupportActionBar();
                if (supportActionBar1 != null) {
                    supportActionBar1.setDisplayHomeAsUpEnabled(false);
                }
                supportActionBar1 = activity.getSupportActionBar();
                if (supportActionBar1 != null) {
                    supportActionBar1.setDisplayHomeAsUpEnabled(true);
                }
                break;
        }
    }
}
