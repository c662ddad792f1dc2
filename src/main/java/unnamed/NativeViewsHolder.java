package unnamed;

import android.view.View;
import android.widget.Button;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The views of a myTarget native ad view, found by type or id, each held weakly so the holder
 * does not keep them alive; the views that take clicks, and all other views.
 */
public final class NativeViewsHolder {
    public WeakReference<View> rootView;
    public ArrayList<WeakReference<View>> clickableViews;
    public boolean hasClickableMediaView;
    public WeakReference mediaView;
    public WeakReference iconView;
    public WeakReference<View> cardsView;
    public WeakReference<View> advertisingView;
    public WeakReference<View> titleView;
    public WeakReference<View> descriptionView;
    public WeakReference<View> ratingView;
    public WeakReference<View> domainView;
    public WeakReference<View> ageRestrictionsView;
    public WeakReference<View> disclaimerView;
    public WeakReference<Button> ctaButton;
    public WeakReference<View> votesView;
    public final ArrayList<WeakReference<View>> otherViews = new ArrayList<>();
}
