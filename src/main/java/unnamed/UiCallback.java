/*
 * Acts as a single callback type whose kind byte picks the receiver class and the reaction to a
 * delivered value. Kinds 0 and 7 sync media play state and button icons, 1 and 2 react to camera
 * state changes, and 3, 5 and 6 refresh list screens from new data. Kind 4 forwards the value, and
 * any other kind handles an import result. accept casts both target and the value to the types its
 * kind expects, so the kind must match the object the callback was built with.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.os.Build;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;

import com.talvelor.notification.activity.NotificationLockMainActivity;
import com.talvelor.notification.activity.NotificationLockManagerActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity;
import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public final class UiCallback implements ValueCallback2 {
    public final byte kind;
    public final Object target;

    public UiCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The String argument is ignored; this form always builds a kind-1 camera-presence callback.
     */
    public UiCallback(CameraPresenceProvider provider, String str) {
        this.kind = (byte) 1;
        this.target = provider;
    }

    @Override
    public final void accept(Object obj) {
        // Bytes 0 to 7 pick the named cases; any other value, negatives included, goes to the
        // import-result default.
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) receiver;
                Boolean isPlaying = (Boolean) obj;
                String audioTag = AudioPlayActivity.TAG;
                // A dimmed play button (alpha below 1) means the value is ignored completely, with
                // no playback or icon change.
                if (audioPlayActivity.binding.playButton.getAlpha() < 1.0f) {
                    return;
                }
                // The value must be a non-null Boolean, because it is unboxed here.
                if (isPlaying.booleanValue()) {
                    VideoPlayerController videoPlayerController = audioPlayActivity.player;
                    androidx.media3.exoplayer.ExoPlayer videoPlayer = videoPlayerController.player;
                    if (videoPlayer != null) {
                        videoPlayer.setPlayWhenReady(true);
                    }
                    // Flag 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the screen
                    // stays on while playing; stopKeepScreenOn undoes this on the paused path.
                    videoPlayerController.context.getWindow().addFlags(128);
                    audioPlayActivity.binding.playButton.setImageResource(R.drawable.ic_video_stop);
                    return;
                }
                audioPlayActivity.player.stopKeepScreenOn();
                audioPlayActivity.binding.playButton.setImageResource(R.drawable.ic_video_play);
                return;
            case 1:
                CameraPresenceProvider provider = (CameraPresenceProvider) receiver;
                androidx.camera.core.CameraState stateInfo = (androidx.camera.core.CameraState) obj;
                // While the provider is inactive, every state is only logged at level 3.
                if (!provider.active.get()) {
                    CameraLog.log(3, "CameraPresencePrvdr");
                    return;
                }
                // Acts only on a state that carries an error or is CLOSED. A null state has no
                // error and a null type, so it is ignored as well.
                if ((stateInfo != null ? stateInfo.getError() : null) == null && (stateInfo != null ? stateInfo.getType() : null) != androidx.camera.core.CameraState.Type.CLOSED) {
                    return;
                }
                CameraLog.log(5, "CameraPresencePrvdr");
                AudioCapabilitiesReceiver fetcher = provider.refresher;
                // Capabilities are fetched again only when a refresher is attached; otherwise the
                // state is just logged.
                if (fetcher != null) {
                    fetcher.fetchCapabilities();
                    return;
                }
                return;
            case 2:
                CameraControllerTask cameraControllerTask = (CameraControllerTask) receiver;
                androidx.camera.core.CameraState stateUpdate = (androidx.camera.core.CameraState) obj;
                androidx.camera.core.CameraState.StateError error = stateUpdate.getError();
                // On OPEN, the open timeout is cancelled and the follow-up task is delayed by 1000
                // ms if the configured "mechanical_camera" string contains this device's model,
                // and by 500 ms otherwise.
                if (stateUpdate.getType() == androidx.camera.core.CameraState.Type.OPEN) {
                    cameraControllerTask.controller.cameraOpen = true;
                    ThreadUtils.getThreadHandler().removeCallbacks(cameraControllerTask.controller.timeoutRunnable);
                    // Some devices need a longer delay before the camera is usable.
                    boolean contains = ConfigUtils.getConfigString(cameraControllerTask.controller.context, "mechanical_camera", "").contains(Build.MODEL);
                    Handler handler = cameraControllerTask.controller.handler;
                    DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(cameraControllerTask, (byte) 27);
                    // The controller's own handler is used when present, and the shared thread
                    // handler is used as a fallback.
                    if (handler != null) {
                        handler.postDelayed(dispatchRunnable2, contains ? 1000L : 500L);
                        return;
                    } else {
                        ThreadUtils.getThreadHandler().postDelayed(dispatchRunnable2, contains ? 1000L : 500L);
                        return;
                    }
                }
                if (error == null) {
                    return;
                }
                int errorCode = error.getCode();
                // Error codes 1 and 2 are left alone. Any other error cancels the timeout and
                // reports through onOpen, if a listener is set.
                boolean z = errorCode == 2 || errorCode == 1;
                StringUtils.decodeString("", "");
                StringUtils.decodeString("", "");
                DebugLog.trace();
                if (!z) {
                    ThreadUtils.getThreadHandler().removeCallbacks(cameraControllerTask.controller.timeoutRunnable);
                    StatusListener statusListener = cameraControllerTask.controller.callback;
                    if (statusListener != null) {
                        statusListener.onOpen();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                HomeActivity homeActivity = (HomeActivity) receiver;
                List list = (List) obj;
                String homeTag = HomeActivity.TAG;
                adapter.LockListView adListHolder = homeActivity.pagerAdapter;
                adListHolder.getClass();
                StringUtils.decodeString("", "");
                DebugLog.trace();
                // Only the first page is updated. If it has no adapter yet, the list is dropped
                // without touching the empty state.
                AppLockAdapter appLockAdapter = (AppLockAdapter) adListHolder.adapters.get(0);
                if (appLockAdapter != null) {
                    appLockAdapter.setItems(list);
                    // The empty-state view follows the new list: shown for an empty list and
                    // hidden otherwise.
                    if (list.isEmpty()) {
                        adListHolder.setEmptyState(true, false);
                    } else {
                        adListHolder.setEmptyState(false, false);
                    }
                    RecyclerView recyclerView = (RecyclerView) adListHolder.recyclerViews.get(0);
                    RecyclerView secondaryRecyclerView = (RecyclerView) adListHolder.secondaryRecyclerViews.get(0);
                    // The refresh task is posted to the UI thread only when both the main and the
                    // secondary RecyclerView of the first page exist.
                    if (recyclerView != null && secondaryRecyclerView != null) {
                        ThreadUtils.runOnUiThread(new ListRefreshTask(adListHolder, appLockAdapter, secondaryRecyclerView, (byte) 0));
                        return;
                    }
                    return;
                }
                return;
            // Hands the value unchanged to the wrapped function.
            case 4:
                ((DispatchingFunction) receiver).invoke(obj);
                return;
            case 5:
                NotificationLockMainActivity notificationLockMainActivity = (NotificationLockMainActivity) receiver;
                String value = (String) obj;
                String mainTag = NotificationLockMainActivity.TAG;
                // Reveals the list only when it is currently GONE (8) and the repository has
                // notifications. The content and list become VISIBLE (0) and the three empty-state
                // views become GONE; in any other situation nothing changes.
                if (((NotificationMainBinding) notificationLockMainActivity.getBinding()).contentLayout.getVisibility() == 8 && !((ArrayList) NotificationRepository.INSTANCE.getNotifications()).isEmpty()) {
                    ((NotificationMainBinding) notificationLockMainActivity.getBinding()).contentLayout.setVisibility(0);
                    ((NotificationMainBinding) notificationLockMainActivity.getBinding()).recyclerView.setVisibility(0);
                    ((NotificationMainBinding) notificationLockMainActivity.getBinding()).emptyIcon.setVisibility(8);
                    ((NotificationMainBinding) notificationLockMainActivity.getBinding()).emptyText.setVisibility(8);
                    ((NotificationMainBinding) notificationLockMainActivity.getBinding()).emptyLayout.setVisibility(8);
                    return;
                }
                return;
            case 6:
                NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) receiver;
                String changed = (String) obj;
                // The delivered string is not read. The screen always takes the repository's
                // current list, then rebuilds the list before updating the surrounding views.
                boolean managerActive = NotificationLockManagerActivity.isActive;
                (notificationLockManagerActivity.notifications = (ArrayList) NotificationRepository.INSTANCE.notifications).size();
                DebugLog.trace();
                notificationLockManagerActivity.refreshList();
                notificationLockManagerActivity.updateViews();
                return;
            case 7:
                // Same play and pause handling as kind 0, but without the button-alpha guard.
                VideoActivity videoActivity = (VideoActivity) receiver;
                Boolean isPlaying2 = (Boolean) obj;
                int index = VideoActivity.currentIndex;
                if (isPlaying2.booleanValue()) {
                    VideoPlayerController videoPlayerController2 = videoActivity.player;
                    androidx.media3.exoplayer.ExoPlayer videoPlayer2 = videoPlayerController2.player;
                    if (videoPlayer2 != null) {
                        videoPlayer2.setPlayWhenReady(true);
                    }
                    videoPlayerController2.context.getWindow().addFlags(128);
                    videoActivity.binding.ivPlay.setImageResource(R.drawable.ic_video_stop);
                    return;
                }
                videoActivity.player.stopKeepScreenOn();
                videoActivity.binding.ivPlay.setImageResource(R.drawable.ic_video_play);
                return;
            default:
                AdContainerView adContainerView = (AdContainerView) receiver;
                String result = (String) obj;
                // A non-null result counts as a successful import; null skips all feedback but
                // still reloads below.
                if (result != null) {
                    UsageTracker.recordDaily(adContainerView.getHostContext(), "import_day_ok");
                    if (AdContainerView.sharedHelper != null) {
                        FragmentActivity hostActivity = adContainerView.getHostActivity();
                        // When a helper is set, the success message is offered through the
                        // security-questions dialog first. sharedFlag is set only if that dialog
                        // actually appears, and a listener is attached for when it is dismissed.
                        Dialog dialog = SetSecurityQuestionsDialog.tryShow(hostActivity, hostActivity.getString(R.string.import_successfully));
                        if (dialog != null) {
                            AdContainerView.sharedFlag = true;
                            dialog.setOnDismissListener(new DismissFlagListener());
                        } else {
                            // With no dialog shown, the success is logged under the new-user or
                            // old-user test group and reported with a toast; the branch below does
                            // the same when no helper is set.
                            if (VaultPreferences.getInstance().isVaultNewUserAbTest(adContainerView.getHostContext())) {
                                Analytics.logEvent("import_new", "new_import_ok");
                            } else {
                                Analytics.logEvent("import_old", "old_import_ok");
                            }
                            AppUtils.showToastById(R.string.import_successfully, adContainerView.getHostContext());
                        }
                    } else {
                        if (VaultPreferences.getInstance().isVaultNewUserAbTest(adContainerView.getHostContext())) {
                            Analytics.logEvent("import_new", "new_import_ok");
                        } else {
                            Analytics.logEvent("import_old", "old_import_ok");
                        }
                        AppUtils.showToastById(R.string.import_successfully, adContainerView.getHostContext());
                    }
                }
                // Always runs, whatever the result, so the data is reloaded and a RefreshEvent is
                // posted after every callback.
                adContainerView.loadData();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                return;
        }
    }
}
