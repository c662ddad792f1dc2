package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;

import java.io.File;

/**
 * The download button of the theme download screen: without a network the network tips sheet
 * shows; otherwise the screen is registered with its downloader, the progress layout replaces the
 * button and the theme file is downloaded in the background (MultiTaskRunnable kind 7).
 */
public final class ThemeDownloadClickListener extends ThrottledClickListener {
    public final ThemeDownloadActivity activity;

    public ThemeDownloadClickListener(ThemeDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        ThemeDownloadActivity activity = this.activity;
        if (!AppHelper.isNetworkConnected(activity)) {
            if (activity.networkTipsDialog != null) {
                activity.networkTipsDialog.show();
            }
            return;
        }
        ThemeInfo theme = activity.themeInfo;
        ThemeDownloader downloader = activity.downloader;
        if (theme == null || theme.downloadUrl == null || downloader == null || downloader.running) {
            return;
        }
        if (activity.themeName != null) {
            downloader.listeners.put(activity.themeName, activity);
        }
        if (activity.downloadLayout != null) {
            activity.downloadLayout.setVisibility(View.INVISIBLE);
        }
        if (activity.downloadProgressLayout != null) {
            activity.downloadProgressLayout.setVisibility(View.VISIBLE);
        }
        if (activity.downloadAnimation != null) {
            activity.downloadAnimation.playAnimation();
        }
        String directory = new File(activity.getFilesDir(), "theme").getAbsolutePath();
        ThreadUtils.getExecutor(-1).execute(new MultiTaskRunnable(activity, theme.downloadUrl, directory, (byte) 7));
    }
}
