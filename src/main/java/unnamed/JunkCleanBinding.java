/*
 * Inflates the junk clean layout and keeps a typed reference to each of its views, so the clean
 * screen and its coroutines can reach them without further lookups; JunkCleanTask, for example,
 * pauses sourceIcon and posts its next step on rootLayout. inflate() is the entry point: it looks
 * up every view by id once and passes them to the constructor, which only stores them. getRoot()
 * then hands back the top view to be shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import applock.lockapps.fingerprint.password.locker.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the junk clean screen (junk_clean): the cleaning animation with the size cleaned so far,
 * then the result with the count of cleaned items.
 */
public final class JunkCleanBinding implements HasRootView {
    /**
     * Top view of the inflated layout, returned by getRoot(). JunkCleanTask posts its fly step to
     * it, so that step runs on the UI thread; the post happens only when the activity is neither
     * finishing nor destroyed.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout adContainer;
    public final NestedScrollView clCleanResults;
    public final View cleanBottomView;
    public final LinearLayout cleanFinishLayout;
    /** header_layout */
    public final ConstraintLayout headerView;
    /** iv_clean_complete: where the cleaning icon flies to at the end. */
    public final ImageView targetIcon;
    public final CardView junkAdLayout;
    public final LottieAnimationView loadingAdAnim;
    /** lottie_clean: the cleaning animation, the icon that flies at the end. */
    public final LottieAnimationView sourceIcon;
    /** lottie_up: hidden while the icon flies. */
    public final LottieAnimationView iconArea;
    public final TextView tvCleanCount;
    public final TextView tvCount;
    public final TextView tvCountAlert;
    public final TextView tvCurrentProcess;
    /** tv_current_process_layout */
    public final ConstraintLayout progressLayout;
    public final TextView tvDone;
    public final TextView tvFinish;
    public final TextView tvFinished;
    public final TextView tvScanCount;
    public final TextView tvScanning;
    /** tv_size_do */
    public final TextView sizeText;
    public final TextView tvSizeUnitDo;

    /**
     * Arguments are positional and many share a type, so their order must match the order of ids
     * in inflate(). Swapping two TextViews still compiles and silently binds the wrong view.
     */
    public JunkCleanBinding(ConstraintLayout rootLayout, FrameLayout adContainer, NestedScrollView clCleanResults,
                            View cleanBottomView, LinearLayout cleanFinishLayout, ConstraintLayout headerView,
                            ImageView targetIcon, CardView junkAdLayout, LottieAnimationView loadingAdAnim,
                            LottieAnimationView sourceIcon, LottieAnimationView iconArea, TextView tvCleanCount,
                            TextView tvCount, TextView tvCountAlert, TextView tvCurrentProcess,
                            ConstraintLayout progressLayout, TextView tvDone, TextView tvFinish, TextView tvFinished,
                            TextView tvScanCount, TextView tvScanning, TextView sizeText, TextView tvSizeUnitDo) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.clCleanResults = clCleanResults;
        this.cleanBottomView = cleanBottomView;
        this.cleanFinishLayout = cleanFinishLayout;
        this.headerView = headerView;
        this.targetIcon = targetIcon;
        this.junkAdLayout = junkAdLayout;
        this.loadingAdAnim = loadingAdAnim;
        this.sourceIcon = sourceIcon;
        this.iconArea = iconArea;
        this.tvCleanCount = tvCleanCount;
        this.tvCount = tvCount;
        this.tvCountAlert = tvCountAlert;
        this.tvCurrentProcess = tvCurrentProcess;
        this.progressLayout = progressLayout;
        this.tvDone = tvDone;
        this.tvFinish = tvFinish;
        this.tvFinished = tvFinished;
        this.tvScanCount = tvScanCount;
        this.tvScanning = tvScanning;
        this.sizeText = sizeText;
        this.tvSizeUnitDo = tvSizeUnitDo;
    }

    public static JunkCleanBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the layout params of the XML root are
        // not applied here and the caller must attach getRoot() itself.
        View v = inflater.inflate(R.layout.junk_clean, null, false);
        // The cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException. Each generic findViewById call takes its type from the matching
        // constructor parameter, so a view of another class fails the same way. An id missing from
        // the layout yields a null field.
        return new JunkCleanBinding((ConstraintLayout) v, v.findViewById(R.id.ad_container),
                v.findViewById(R.id.cl_clean_results), v.findViewById(R.id.clean_bottom_view),
                v.findViewById(R.id.clean_finish_layout), v.findViewById(R.id.header_layout),
                v.findViewById(R.id.iv_clean_complete), v.findViewById(R.id.junk_ad_layout),
                v.findViewById(R.id.loading_ad_anim), v.findViewById(R.id.lottie_clean), v.findViewById(R.id.lottie_up),
                v.findViewById(R.id.tv_clean_count), v.findViewById(R.id.tv_count), v.findViewById(R.id.tv_count_alert),
                v.findViewById(R.id.tv_current_process), v.findViewById(R.id.tv_current_process_layout),
                v.findViewById(R.id.tv_done), v.findViewById(R.id.tv_finish), v.findViewById(R.id.tv_finished),
                v.findViewById(R.id.tv_scan_count), v.findViewById(R.id.tv_scanning), v.findViewById(R.id.tv_size_do),
                v.findViewById(R.id.tv_size_unit_do));
    }

    @Override
    public View getRoot() {
        // Returns the same view that inflate() cast, so showing it shows every bound view.
        return rootLayout;
    }
}
