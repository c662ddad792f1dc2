/*
 * Holds direct references to the views of the subscription screen so its code can reach them
 * without repeated lookups. The constructor stores thirty views it is given, then finds three more
 * (the promotion area, the description text and the bottom tips view) by id under the root.
 * getRoot answers the root layout for HasRootView. Fields are final, so the set of views is fixed
 * once the binding exists.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.view.SubscriptionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.common.view.AutoSizeTextView;

/** Views of R.layout.activity_subscription, bound by SubscriptionActivity.inflateBinding. */
public final class SubscriptionBinding implements HasRootView {
    /**
     * Root of the layout. getRoot answers it, and the constructor searches it for the three views
     * looked up by id, so it must not be null.
     */
    public final SubscriptionLayout rootView;
    public final RelativeLayout bgLayout;
    public final ImageView ivBlurBg;
    /** R.id.no_ads_icon: the view the promo area is laid out under. */
    public final ImageView anchorView;
    public final TextView restore;
    /**
     * First of three plan cards. Each card has a background image, a title, a description and a
     * price view, and the second and third cards follow the same pattern.
     */
    public final ConstraintLayout subscription1;
    public final ImageView subscription1Bg;
    public final AutoSizeTextView subscription1Desc;
    public final TextView subscription1Price;
    public final AutoSizeTextView subscription1Title;
    public final ConstraintLayout subscription2;
    public final ImageView subscription2Bg;
    public final AutoSizeTextView subscription2Desc;
    /**
     * Unlike the first and third cards, the second card's price is an AutoSizeTextView, so code
     * that treats all three prices alike can only rely on TextView.
     */
    public final AutoSizeTextView subscription2Price;
    public final AutoSizeTextView subscription2Title;
    public final ConstraintLayout subscription3;
    public final ImageView subscription3Bg;
    public final AutoSizeTextView subscription3Desc;
    public final TextView subscription3Price;
    public final AutoSizeTextView subscription3Title;
    public final TextView subscriptionButton;
    /**
     * Typed as a LottieAnimationView, so the button's background is an animation view and not a
     * plain image.
     */
    public final LottieAnimationView subscriptionButtonBg;
    public final ImageView subscriptionClose;
    public final LinearLayout subscriptionLayout;
    public final TextView subscriptionPrivacyPolicy;
    public final AutoSizeTextView subscriptionSelectTitle1;
    public final AutoSizeTextView subscriptionSelectTitle2;
    public final AutoSizeTextView subscriptionSelectTitle3;
    public final TextView subscriptionTerms;
    public final TextView unlockAll;
    /** R.id.subscription_promo_layout: the promotion area, shown once the promotion is offered. */
    public final View promoLayout;
    /** R.id.subscription_description: the text shrunk until it fits under the anchor view. */
    public final TextView descriptionText;
    /** R.id.subscription_bottom_tips: the view the description must stay above. */
    public final View bottomView;

    /**
     * Stores each argument exactly as given, with no null or type checks; the caller decides which
     * inflated view goes into which field.
     */
    public SubscriptionBinding(SubscriptionLayout rootView, RelativeLayout bgLayout, ImageView ivBlurBg,
            ImageView anchorView, TextView restore, ConstraintLayout subscription1, ImageView subscription1Bg,
            AutoSizeTextView subscription1Desc, TextView subscription1Price, AutoSizeTextView subscription1Title,
            ConstraintLayout subscription2, ImageView subscription2Bg, AutoSizeTextView subscription2Desc,
            AutoSizeTextView subscription2Price, AutoSizeTextView subscription2Title, ConstraintLayout subscription3,
            ImageView subscription3Bg, AutoSizeTextView subscription3Desc, TextView subscription3Price,
            AutoSizeTextView subscription3Title, TextView subscriptionButton, LottieAnimationView subscriptionButtonBg,
            ImageView subscriptionClose, LinearLayout subscriptionLayout, TextView subscriptionPrivacyPolicy,
            AutoSizeTextView subscriptionSelectTitle1, AutoSizeTextView subscriptionSelectTitle2,
            AutoSizeTextView subscriptionSelectTitle3, TextView subscriptionTerms, TextView unlockAll) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.ivBlurBg = ivBlurBg;
        this.anchorView = anchorView;
        this.restore = restore;
        this.subscription1 = subscription1;
        this.subscription1Bg = subscription1Bg;
        this.subscription1Desc = subscription1Desc;
        this.subscription1Price = subscription1Price;
        this.subscription1Title = subscription1Title;
        this.subscription2 = subscription2;
        this.subscription2Bg = subscription2Bg;
        this.subscription2Desc = subscription2Desc;
        this.subscription2Price = subscription2Price;
        this.subscription2Title = subscription2Title;
        this.subscription3 = subscription3;
        this.subscription3Bg = subscription3Bg;
        this.subscription3Desc = subscription3Desc;
        this.subscription3Price = subscription3Price;
        this.subscription3Title = subscription3Title;
        this.subscriptionButton = subscriptionButton;
        this.subscriptionButtonBg = subscriptionButtonBg;
        this.subscriptionClose = subscriptionClose;
        this.subscriptionLayout = subscriptionLayout;
        this.subscriptionPrivacyPolicy = subscriptionPrivacyPolicy;
        this.subscriptionSelectTitle1 = subscriptionSelectTitle1;
        this.subscriptionSelectTitle2 = subscriptionSelectTitle2;
        this.subscriptionSelectTitle3 = subscriptionSelectTitle3;
        this.subscriptionTerms = subscriptionTerms;
        this.unlockAll = unlockAll;
        // These three views are not passed in but found by id under rootView. findViewById answers
        // null when no descendant has the id. Its generic result is cast on assignment, so a view
        // of the wrong type throws ClassCastException here.
        this.promoLayout = rootView.findViewById(R.id.subscription_promo_layout);
        this.descriptionText = rootView.findViewById(R.id.subscription_description);
        this.bottomView = rootView.findViewById(R.id.subscription_bottom_tips);
    }

    /**
     * Answers the SubscriptionLayout passed in, widened to View as HasRootView requires.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
