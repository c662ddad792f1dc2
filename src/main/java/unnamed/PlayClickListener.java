package unnamed;

import android.view.View;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

/**
 * Click handler for an audio fragment whose byte action selects its behaviour. Action 0 toggles
 * the controls of the hosting ViewPagerActivity. Any other value logs a play-click event, hides
 * the controls if they are visible and dispatches a DispatchTask2 for the fragment's medium. The
 * handler does nothing while the fragment has no ViewPagerActivity.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final byte action;
    public final AudioFragment owner;

    public PlayClickListener(AudioFragment owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        AudioFragment fragment = this.owner;
        switch (action) {
            case 0:
                ViewPagerActivity activity = fragment.getViewPagerActivity();
                if (activity != null) {
                    activity.toggleControls();
                    return;
                }
                return;
            // Every action value other than 0 takes this path, not only one specific value.
            default:
                Analytics.logEvent("audio_detail", "audio_play_click");
                ViewPagerActivity activity2 = fragment.getViewPagerActivity();
                if (activity2 != null) {
                    MediaItem2 item = fragment.getMedium();
                    if (item != null) {
                        Flow flow = new Flow();
                        flow.item = item;
                        // Controls are hidden before playback is dispatched; they are left alone
                        // if already hidden.
                        if (activity2.controlsVisible) {
                            activity2.toggleControls();
                        }
                        TaskRunner.execute(new DispatchTask2(activity2, flow, item, (byte)10));
                        return;
                    } else {
                        // With a null medium this raises the error for an uninitialised "mMedium"
                        // property, so the throw below is never reached.
                        AppUtils3.throwLateinitError("mMedium");
                        throw null;
                    }
                }
                return;
        }
    }
}
