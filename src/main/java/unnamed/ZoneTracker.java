/*
 * Ties a native banner to its views. ClickHelper sets the click listener on the holder's clickable
 * views and headline, and onClick reports each click to listener while enabled. VisibilityTracker
 * checks its view before every draw and reports each change, and visibilityListener turns the
 * first visible report into the statistics event. unregisterView undoes all of it and keeps the
 * card slider's scroll state for the next registration.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The registered views of a myTarget native ad: which views take its clicks, whether it is seen,
 * its viewability tracking, and the media parts set up in its media view (image, card slider,
 * HTML5, video or collage; mediaState 0 image, 1 video, 2 and 3 cards).
 */
public final class ZoneTracker implements View.OnClickListener {
    /** Tells its listener when the tracked view starts or stops being on screen. */
    public static final class VisibilityTracker implements ViewTreeObserver.OnPreDrawListener {
        public interface Listener {
            void onVisibilityChanged(boolean visible);
        }

        public Listener listener;
        /**
         * Weak so the tracker does not keep a dropped view alive; a collected view counts as not
         * visible.
         */
        private WeakReference<View> viewRef;
        private boolean visible;

        public void track(View view) {
            // Taking the listener off the old view first means only one view is observed, and
            // visible restarts at false, so the next visible draw reports true.
            reset();
            viewRef = new WeakReference<>(view);
            view.getViewTreeObserver().addOnPreDrawListener(this);
        }

        public void reset() {
            View view = viewRef == null ? null : viewRef.get();
            if (view != null) {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            viewRef = null;
            visible = false;
        }

        @Override
        public boolean onPreDraw() {
            View view = viewRef == null ? null : viewRef.get();
            // Visible needs the view and all its ancestors shown and some part of it on screen, as
            // DimensionUtils.getVisiblePercent measures it.
            boolean nowVisible = view != null && view.isShown() && DimensionUtils.getVisiblePercent(view) > 0;
            // Only changes are reported, so the listener hears true and false in turn rather than
            // once per frame.
            if (nowVisible != visible) {
                visible = nowVisible;
                if (listener != null) {
                    listener.onVisibilityChanged(nowVisible);
                }
            }
            // Returning true always lets the draw go ahead.
            return true;
        }
    }

    /** Sets the ad's click listener on the views that take its clicks, and takes it off again. */
    public static final class ClickHelper {
        private final ArrayList<View> registered = new ArrayList<>();

        public void register(View adView, AdViewHolderBuilder.Holder holder, View.OnClickListener listener, int headlineResourceId) {
            // The previous registration is dropped first, so views of an older holder lose the
            // listener.
            unregister();
            List<View> views = holder.clickableViews;
            // With no clickable-view list, or with clickAll set, the whole ad view takes clicks
            // instead of its parts.
            if (views == null || holder.clickAll) {
                add(adView, listener);
            } else {
                for (View view : views) {
                    if (view != null) {
                        add(view, listener);
                    }
                }
            }
            // Zero means no headline; the contains check keeps a headline the loop already set
            // from being added to registered twice.
            if (headlineResourceId != 0) {
                View headline = adView.findViewById(headlineResourceId);
                if (headline != null && !registered.contains(headline)) {
                    add(headline, listener);
                }
            }
        }

        public void unregister() {
            for (View view : registered) {
                view.setOnClickListener(null);
            }
            registered.clear();
        }

        private void add(View view, View.OnClickListener listener) {
            view.setOnClickListener(listener);
            registered.add(view);
        }
    }

    public final NativeBanner banner;
    public final NativeAdListenerBridge listener;
    public final ViewTrackingHelper viewBinder;
    public final ViewTrackingHelper playbackTracker;
    public final ViewabilityTracker viewabilityTracker;
    public final VisibilityTracker visibilityTracker = new VisibilityTracker();
    public final VisibilityTracker.Listener visibilityListener;
    public final ClickHelper clickHelper = new ClickHelper();
    public final ArrayList<View> clickViews = new ArrayList<>();
    public final ArrayList<View> trackViews = new ArrayList<>();
    public final boolean hasCards;
    public final boolean hasVideo;
    public Object playerConfig;
    public AdViewHolderBuilder.Holder viewHolder;
    public View.OnClickListener labelClickListener;
    public Html5Controller html5Controller;
    public VideoPlayController videoController;
    public Parcelable savedCardsState;
    public short loadingTimeout;
    public int mediaState;
    public boolean clickable;
    public boolean disabledByUser;
    public boolean enabled = true;
    /**
     * Set once by visibilityListener and never reset in this class, so the statistics event is
     * sent at most once per tracker, even across registrations.
     */
    private boolean shown;

    /** tracked: whether the ad's viewability is reported in its statistics. */
    public ZoneTracker(NativeBanner banner, NativeAdListenerBridge listener, ViewTrackingHelper viewTracking, boolean tracked) {
        this.banner = banner;
        this.listener = listener;
        this.viewBinder = viewTracking;
        // viewBinder and playbackTracker hold the same object.
        this.playbackTracker = viewTracking;
        // Without tracking this stays null, which is why unregisterView checks it before stopping.
        this.viewabilityTracker = tracked ? ViewabilityTracker.create(banner.viewability, banner.statistics, null) : null;
        this.hasCards = !banner.cards().isEmpty();
        this.hasVideo = banner.videoBanner != null;
        this.visibilityListener = visible -> {
            // The event needs a visible report, no earlier send and the ad enabled; a view that is
            // hidden and then shown again sends nothing more.
            if (visible && !shown && enabled) {
                shown = true;
                Preconditions4.sendEvent(banner.statistics, "playbackStarted", 1, viewTracking.context);
            }
        };
    }

    /** The click views are the holder's clickable views; the tracked view is its root view. */
    public static void bindHolder(AdViewHolderBuilder.Holder holder, ArrayList<View> clickViews, ArrayList<View> trackViews) {
        // Both lists are cleared even for a null holder, so views from an earlier holder never
        // remain.
        clickViews.clear();
        trackViews.clear();
        if (holder == null) {
            return;
        }
        if (holder.clickableViews != null) {
            for (View view : holder.clickableViews) {
                if (view != null) {
                    clickViews.add(view);
                }
            }
        }
        if (holder.rootView() != null) {
            trackViews.add(holder.rootView());
        }
    }

    @Override
    public void onClick(View view) {
        // While disabled, clicks are dropped; otherwise the banner, the constant 1 and the clicked
        // view's context go to the listener.
        if (enabled) {
            listener.onClick(banner, 1, view.getContext());
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Shows image in the media view's image view, sized to the image while it loads. */
    public void setupImage(NativeAdViewController mediaView, ImageData image) {
        ScaledImageView imageView = (ScaledImageView) mediaView.getImageView();
        // A null image clears the view and leaves the placeholder size as it was.
        if (image == null) {
            imageView.setImageBitmap(null);
            return;
        }
        // The placeholder takes the image's width and height before the bitmap exists, so the
        // media view has the image's size while it loads.
        mediaView.setPlaceholderDimension(image.width, image.height);
        android.graphics.Bitmap bitmap = image.getBitmap();
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Cleared first so the view shows no earlier bitmap while loading; ImageLoadedCallback
            // of kind 25 receives the loaded result.
            imageView.setImageBitmap(null);
            ImageLoader.load(image, imageView, new ImageLoadedCallback(this, (byte) 25));
        }
    }

    public PromoCardSlider findCardsView(ViewGroup mediaView) {
        // Only direct children are searched; the first slider found is returned, and null means
        // there is none.
        for (int i = 0; i < mediaView.getChildCount(); i++) {
            View child = mediaView.getChildAt(i);
            if (child instanceof PromoCardSlider) {
                return (PromoCardSlider) child;
            }
        }
        return null;
    }

    /** Takes the ad off its views; the card slider's state is kept for the next registration. */
    public void unregisterView() {
        AdViewHolderBuilder.Holder holder = viewHolder;
        if (holder != null) {
            NativeAdViewController mediaView = holder.mediaAdView();
            if (mediaView != null) {
                PromoCardSlider slider = findCardsView(mediaView);
                // A slider without a layout manager saves nothing, leaving any earlier
                // savedCardsState in place.
                if (slider != null && slider.getLayoutManager() != null) {
                    savedCardsState = slider.getLayoutManager().onSaveInstanceState();
                }
                mediaView.setOnClickListener(null);
            }
        }
        clickHelper.unregister();
        // Reset takes off the pre-draw listener, so no visibility change arrives after
        // unregistering.
        visibilityTracker.reset();
        if (viewabilityTracker != null) {
            viewabilityTracker.stop();
        }
        playbackTracker.detach();
        clickViews.clear();
        trackViews.clear();
        // Cleared last: a second call finds no holder and skips the media-view steps.
        viewHolder = null;
    }
}
