/*
 * One double-tap gesture listener serves two owners, picked by kind. Kind 0 forwards single and
 * double taps to the optional callbacks of a MediaSideScroll. Any other kind drives a
 * VideoFragment: a double tap skips or toggles playback depending on where it lands, and a single
 * tap shows or hides the time holder and play outline. Both handlers always return true, so every
 * tap counts as handled even when no callback is set.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import gallery.hidepictures.photovault.lockgallery.ss.views.MediaSideScroll;

public final class MediaGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final byte kind;
    public final Object owner;

    public MediaGestureListener(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent e) {
        byte kind = this.kind;
        Object owner = this.owner;
        e.getClass();
        switch (kind) {
            case 0:
                MediaSideScroll mediaSideScroll = (MediaSideScroll) owner;
                SingleArgFunction function1 = mediaSideScroll.doubleTapListener;
                // With no double-tap listener set, the tap is still reported as handled.
                if (function1 != null) {
                    function1.invoke(e);
                }
                return true;
            default:
                VideoFragment fragment = (VideoFragment) owner;
                ConfigUtils.trackEvent(fragment.logTag + " onDoubleTap");
                float rawX = e.getRawX();
                View view = fragment.mView;
                if (view == null) {
                    // Reports the uninitialized view; the throw null that follows stops the method
                    // here in any case.
                    PropertyChecks.throwUninitialized("mView");
                    throw null;
                }
                int width = view.getWidth();
                // Taps on the outer sevenths of the view skip, the middle toggles playback
                int i = width / 7;
                if (rawX <= i) {
                    fragment.doubleTapSkip(false);
                } else if (rawX >= width - i) {
                    fragment.doubleTapSkip(true);
                } else {
                    fragment.togglePlayPause();
                }
                return true;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        byte kind = this.kind;
        Object owner = this.owner;
        e.getClass();
        switch (kind) {
            case 0:
                SingleArgFunction function1 = ((MediaSideScroll) owner).callback;
                if (function1 != null) {
                    function1.invoke(e);
                }
                return true;
            default:
                VideoFragment fragment = (VideoFragment) owner;
                Logger2.log(fragment.logTag, " onSingleTapConfirmed");
                RelativeLayout relativeLayout = fragment.videoTimeHolder;
                if (relativeLayout == null) {
                    PropertyChecks.throwUninitialized("video_time_holder");
                    throw null;
                }
                // The play outline and mView must already be set even when nothing will be
                // toggled; otherwise every single tap throws.
                if (fragment.videoPlayOutline == null) {
                    PropertyChecks.throwUninitialized("video_play_outline");
                    throw null;
                }
                Handler handler = fragment.handler;
                if (fragment.mView == null) {
                    PropertyChecks.throwUninitialized("mView");
                    throw null;
                }
                // When showControlsOnTap is false, neither branch runs and the tap changes nothing
                // on screen.
                if (fragment.showControlsOnTap && ViewUtils.isGone(relativeLayout)) {
                    View relativeLayout2 = fragment.videoTimeHolder;
                    if (relativeLayout2 == null) {
                        PropertyChecks.throwUninitialized("video_time_holder");
                        throw null;
                    }
                    relativeLayout2.setVisibility(0);
                    View imageView2 = fragment.videoPlayOutline;
                    if (imageView2 == null) {
                        PropertyChecks.throwUninitialized("video_play_outline");
                        throw null;
                    }
                    imageView2.setVisibility(0);
                    // Clearing every pending callback on the handler first keeps an earlier
                    // delayed task from firing during the new 1500 ms wait.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new VideoFragmentTask(fragment, (byte) 4), 1500L);
                } else if (fragment.showControlsOnTap) {
                    RelativeLayout relativeLayout4 = fragment.videoTimeHolder;
                    if (relativeLayout4 == null) {
                        PropertyChecks.throwUninitialized("video_time_holder");
                        throw null;
                    }
                    if (ViewUtils.isVisible(relativeLayout4)) {
                        // With keepTimeHolderVisible set, only the play outline is hidden and the
                        // time holder stays on screen.
                        if (!fragment.keepTimeHolderVisible) {
                            View relativeLayout3 = fragment.videoTimeHolder;
                            if (relativeLayout3 == null) {
                                PropertyChecks.throwUninitialized("video_time_holder");
                                throw null;
                            }
                            relativeLayout3.setVisibility(8);
                        }
                        View imageView3 = fragment.videoPlayOutline;
                        if (imageView3 == null) {
                            PropertyChecks.throwUninitialized("video_play_outline");
                            throw null;
                        }
                        imageView3.setVisibility(8);
                    }
                }
                return true;
        }
    }
}
