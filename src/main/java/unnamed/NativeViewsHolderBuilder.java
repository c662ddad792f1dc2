/*
 * Builds a NativeViewsHolder in two steps. Each view in the clickable list becomes a weak
 * reference. Then, in mode 1, the root view group is walked recursively and every view found is
 * sorted into a holder slot by its type or resource id. The same untyped fields also serve
 * reportFailure, a billing callback that reads viewList as a BillingTestClient and adView as a
 * Runnable. What those fields hold therefore depends on which role the instance is used in.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcv;
import com.google.android.gms.internal.play_billing.zzjd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class NativeViewsHolderBuilder implements zzcv {
    /**
     * 0 builds only the clickable-view part. 1 also scans rootView. Any other value leaves the
     * root container null, so buildHolder logs and returns early.
     */
    public byte mode;
    /**
     * A List of View in buildHolder, and a BillingTestClient in reportFailure.
     */
    public Object viewList;
    public Object rootView;
    /**
     * An AdMediaView in buildHolder, and a Runnable run at the end of reportFailure.
     */
    public Object adView;

    public NativeViewsHolderBuilder() {
        this.mode = 0;
    }


    /**
     * Depth-first, in child index order. AdIconView and AdMediaView children are kept as single
     * entries. Other ViewGroups are replaced by their descendants and never listed themselves.
     * Example: [TextView, LinearLayout[Button, AdMediaView]] gives [TextView, Button,
     * AdMediaView], and an empty ViewGroup contributes nothing.
     */
    public static ArrayList collectViews(ViewGroup group) {
        ArrayList views = new ArrayList();

        for(int i = 0; i < group.getChildCount(); ++i) {
            View child = group.getChildAt(i);
            if (child instanceof AdIconView) {
                views.add((AdIconView)child);
            } else if (child instanceof AdMediaView) {
                views.add((AdMediaView)child);
            } else if (child instanceof ViewGroup) {
                views.addAll(collectViews((ViewGroup)child));
            } else {
                views.add(child);
            }
        }
        return views;
    }
    public final NativeViewsHolder buildHolder() {
        NativeViewsHolder holder = new NativeViewsHolder();

        // A null list leaves clickableViews unset, and null entries inside the list are skipped.
        if ((List)this.viewList != null) {
            holder.clickableViews = new ArrayList();

            for (View view : (List<View>)this.viewList) {
                if (view == null) {
                    continue;
                }
                holder.clickableViews.add(new WeakReference(view));

                // Set when any listed view is a media view, so the holder can tell media clicks
                // apart.
                if (view instanceof AdMediaView) {
                    holder.hasClickableMediaView = true;
                }
            }
        }

        if (this.mode == 0)
            return holder;

        ViewGroup rootViewContainer = null;

        if (this.mode == 1) {
            rootViewContainer = (ViewGroup) this.rootView;
        }

        // Also reached for any mode other than 0 or 1, because the container is assigned only in
        // mode 1.
        if (rootViewContainer == null) {
            CommonUtils.logInfo("NativeViewsHolderBuilder: can't init root ad view");
            return holder;
        }

        holder.rootView = new WeakReference(rootViewContainer);
        ArrayList<View> list = collectViews(rootViewContainer);

        if (this.mode == 1) {
            // An explicitly supplied media view takes precedence. A media view found in the tree
            // fills the slot only while it is still empty, so the first one found wins.
            if ((AdMediaView)this.adView != null)
                holder.mediaView = new WeakReference((AdMediaView)this.adView);

            // Type checks come before id checks, so an icon, cards or media view is never matched
            // by id. For the other slots a later view with the same id overwrites an earlier one.
            // The call-to-action id must sit on a Button, or the cast throws ClassCastException.
            for (View view : list) {
                if (view instanceof AdIconView) {
                    holder.iconView = new WeakReference((AdIconView) view);
                } else if (view instanceof AdCardsView) {
                    holder.cardsView = new WeakReference(view);
                } else if (view instanceof AdMediaView) {
                    if (holder.mediaView == null) {
                        holder.mediaView = new WeakReference((AdMediaView) view);
                    }
                } else if (R.id.nativeads_advertising == view.getId()) {
                    holder.advertisingView = new WeakReference(view);
                } else if (R.id.nativeads_title == view.getId()) {
                    holder.titleView = new WeakReference(view);
                } else if (R.id.nativeads_description == view.getId()) {
                    holder.descriptionView = new WeakReference(view);
                } else if (R.id.nativeads_rating == view.getId()) {
                    holder.ratingView = new WeakReference(view);
                } else if (R.id.nativeads_domain == view.getId()) {
                    holder.domainView = new WeakReference(view);
                } else if (R.id.nativeads_age_restrictions == view.getId()) {
                    holder.ageRestrictionsView = new WeakReference(view);
                } else if (R.id.nativeads_disclaimer == view.getId()) {
                    holder.disclaimerView = new WeakReference(view);
                } else if (R.id.nativeads_call_to_action == view.getId()) {
                    holder.ctaButton = new WeakReference((Button) view);
                } else if (R.id.nativeads_votes == view.getId()) {
                    holder.votesView = new WeakReference(view);
                } else {
                    // Views matching no slot are kept together in otherViews.
                    WeakReference<View> ref = new WeakReference<>(view);
                    holder.otherViews.add(ref);
                }
            }
        }

        return holder;
    }
    /**
     * Timeouts and other throwables log the same code 28 and error result and differ only in the
     * reason value. The runnable held in adView then runs in both cases.
     */
    public final void reportFailure(Throwable t) {
        if (t instanceof TimeoutException) {
            BillingTestClient client = (BillingTestClient) viewList;
            client.logBillingError(28, ConstantsHolder.serviceErrorResult, zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT);
            zzc.h("BillingClientTesting");
        } else {
            BillingTestClient client = (BillingTestClient) viewList;
            client.logBillingError(28, ConstantsHolder.serviceErrorResult, zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION);
            zzc.h("BillingClientTesting");
        }
        ((Runnable) adView).run();
    }

    public NativeViewsHolderBuilder(int i) {}
}
