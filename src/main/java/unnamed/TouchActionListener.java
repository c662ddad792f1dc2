/*
 * Touch listener whose type byte selects one of six behaviours for the target. Types 0 and 3 are
 * audio and video seek buttons. On press they seek 5 seconds back if the view is iv_previous_5s,
 * and forward otherwise, and log an analytics event. On release they remove handler messages 31 or
 * 32. Types 1 and 2 detect an upward swipe on a lock screen, then hide the clock, show the back
 * view and start fingerprint unlock. Types 4, 5 and the default pass events to a preview or a
 * gesture detector and return false.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity;
import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

public final class TouchActionListener implements View.OnTouchListener {
    public final byte type;
    public final Object target;

    public TouchActionListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        byte type = this.type;
        int seekStep = 5000;
        boolean consumed = true;
        int backward = 0;
        Object target = this.target;
        switch (type) {
            case 0: {
                AudioPlayActivity activity = (AudioPlayActivity) target;
                String tag = AudioPlayActivity.TAG;
                int action = event.getAction();
                // Action 0 is ACTION_DOWN; 1, 3 and 4 are ACTION_UP, ACTION_CANCEL and
                // ACTION_OUTSIDE, and each of them ends the press.
                if (action != 0) {
                    if (action == 1 || action == 3 || action == 4) {
                        view.setPressed(false);
                        activity.uiHandler.removeMessages(31);
                    }
                } else {
                    view.setPressed(true);
                    if (view.getId() == R.id.iv_previous_5s) backward = 1;
                    // Seeks by -5000 or 5000 milliseconds; for example, pressing iv_previous_5s
                    // calls seekBy(-5000, 1).
                    activity.seekBy(backward != 0 ? -5000 : seekStep, 1);
                    if (backward != 0) {
                        Analytics.logEvent("audio_play_page", "audio_play_fastback");
                    } else {
                        Analytics.logEvent("audio_play_page", "audio_play_fastforward");
                    }
                }
                // Always returns true, so the view goes on receiving the rest of the gesture after
                // the down event.
                return true;
            }
            case 1: {
                LockScreenView lockView = (LockScreenView) target;
                int action = event.getAction();
                // Down stores the start Y in fadeProgress and move (2) checks the swipe. Up (1)
                // and cancel (3) are consumed with no action, and any other action returns false.
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            if (action != 3) {
                                consumed = false;
                            }
                        } else if (lockView.fadeProgress - event.getY() >= lockView.swipeThreshold && lockView.clockLayout.getVisibility() == 0) {
                            View clockLayout = lockView.clockLayout;
                            if (clockLayout != null) clockLayout.setVisibility(8);
                            if (lockView.lockScreenBack != null) {
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                lockView.lockScreenBack.setVisibility(0);
                            }
                            // Clears the static LockEmptyActivity.isShowing flag before the
                            // fingerprint unlock is started.
                            LockEmptyActivity.isShowing = false;
                            lockView.launchFingerprintUnlock();
                        }
                    }
                } else {
                    lockView.fadeProgress = event.getY();
                }
                return consumed;
            }
            case 2: {
                CheckFragment fragment = (CheckFragment) target;
                int action = event.getAction();
                // Same swipe handling as type 1, using the CheckFragment's touchDownY,
                // swipeThreshold and lockScreenLayout.
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            if (action != 3) {
                                consumed = false;
                            }
                        } else if (fragment.touchDownY - event.getY() >= fragment.swipeThreshold && fragment.lockScreenLayout.getVisibility() == 0) {
                            View clockLayout = fragment.lockScreenLayout;
                            if (clockLayout != null) clockLayout.setVisibility(8);
                            if (fragment.lockScreenBackView != null) {
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                fragment.lockScreenBackView.setVisibility(0);
                            }
                            LockEmptyActivity.isShowing = false;
                            fragment.launchFingerprintActivity();
                        }
                    }
                } else {
                    fragment.touchDownY = event.getY();
                }
                return consumed;
            }
            case 3: {
                VideoActivity activity = (VideoActivity) target;
                int currentIndex = VideoActivity.currentIndex;
                Handler handler = activity.messageRouter;
                // While ivUnlock is visible the seek buttons do nothing, but the event is still
                // consumed.
                if (activity.binding.ivUnlock.getVisibility() != 0) {
                    int action = event.getAction();
                    if (action != 0) {
                        if (action == 1 || action == 3 || action == 4) {
                            view.setPressed(false);
                            handler.removeMessages(32);
                            // On release after a seek, applies the stored seekProgress when it is
                            // zero or more, clears isSeeking, and sends message 256 after 500
                            // milliseconds.
                            if (activity.isSeeking) {
                                int progress = activity.seekProgress;
                                if (progress >= 0) activity.player.seekTo(progress);
                                activity.isSeeking = false;
                                handler.sendEmptyMessageDelayed(256, 500L);
                            }
                        }
                    } else {
                        view.setPressed(true);
                        View overlay = activity.overlayView;
                        // A visible overlayView blocks the seek on press, although the button is
                        // still shown as pressed.
                        if (overlay == null || overlay.getVisibility() != 0) {
                            if (view.getId() == R.id.iv_previous_5s) backward = 1;
                            activity.scheduleSeek(backward != 0 ? -5000 : seekStep, 1);
                            if (backward != 0) {
                                Analytics.logEvent("video_play_page", "play_fastback");
                            } else {
                                Analytics.logEvent("video_play_page", "play_fastforward");
                            }
                        }
                    }
                }
                return true;
            }
            case 4: {
                VideoPlayerFragment preview = (VideoPlayerFragment) target;
                // Logs the touch with the fragment's logTag and hands the event over; returning
                // false lets the view's own touch handling run as well.
                ConfigUtils.trackEvent(preview.logTag + " video_preview touch");
                event.getClass();
                preview.onPreviewTouch(event);
                return false;
            }
            case 5: {
                MraidGestureDetector detector = (MraidGestureDetector) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            View anchor = detector.view;
                            if (anchor != null) {
                                float x = event.getX();
                                float y = event.getY();
                                // Move events reach the detector only inside the view's bounds, 0
                                // to width and 0 to height inclusive; for example, on a
                                // 300-pixel-wide view an x of 310 is dropped.
                                if (x >= 0.0f && x <= anchor.getWidth() && y >= 0.0f && y <= anchor.getHeight()) {
                                    detector.onTouchEvent(event);
                                }
                            }
                        }
                    } else if (detector.clickListener != null) {
                        CommonUtils.logDebug(null, "MraidWebView$ViewGestureDetector: Gestures - user clicked");
                        ((MraidView) detector.clickListener.owner).userClicked = true;
                    } else {
                        CommonUtils.logDebug(null, "MraidWebView$ViewGestureDetector: View's onUserClick() is not registered");
                    }
                } else {
                    // Down always reaches the detector, so it sees the start of each gesture.
                    detector.onTouchEvent(event);
                }
                return false;
            }
            default: {
                BannerGestureDetector detector = ((BannerView) target).gestureDetector;
                // Throws if the banner has no gesture detector.
                detector.getClass();
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            View anchor = detector.view;
                            if (anchor != null) {
                                float x = event.getX();
                                float y = event.getY();
                                if (x >= 0.0f && x <= anchor.getWidth() && y >= 0.0f && y <= anchor.getHeight()) {
                                    detector.onTouchEvent(event);
                                }
                            }
                        }
                    } else {
                        if (detector.touchDelegate != null) throw null;
                        // Same click handling as type 5, applied to the owning BannerView.
                        if (detector.clickListener != null) {
                            CommonUtils.logDebug(null, "BannerWebView$ViewGestureDetector: Gestures - user clicked");
                            ((BannerView) detector.clickListener.owner).userClicked = true;
                        } else {
                            CommonUtils.logDebug(null, "BannerWebView$ViewGestureDetector: View's onUserClick() is not registered");
                        }
                    }
                } else {
                    if (detector.touchDelegate != null) throw null;
                    detector.onTouchEvent(event);
                }
                return false;
            }
        }
    }
}
