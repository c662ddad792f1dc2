/*
 * Runs the paywall screen, which shows three subscription plan cards, a buy button, restore, terms
 * and privacy links, and a blurred carousel of theme images. setupView builds everything after
 * inflateBinding has checked that each required view exists. It attaches a SubscriptionLife
 * lifecycle observer that onResume and the restore link refresh, and it picks the starting plan
 * through setupPlanSelection. Layout work splits on AppContextProvider.isLargeScreen: large
 * screens get ConstraintSet edits, auto-sized texts and drawn selection states, while compact
 * screens resize each card's texts by line count. selectedPlan is the shared state: card clicks
 * set it and onSaveInstanceState saves its product id for setupView to pick up again.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.Subscription3DayDialog;
import applock.lockapps.fingerprint.password.locker.view.SubscriptionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.common.view.AutoSizeTextView;

import dev.in.common.core.activity.PolicyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionAdapter;
import unnamed.AdHelper2;
import unnamed.Analytics;
import unnamed.AppContextProvider;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import androidx.core.widget.AutoSizeableTextView;
import unnamed.BaseLockActivity;
import unnamed.BlurredColumnsView;
import unnamed.ButtonClickListener;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.DebugLog;
import unnamed.DensityUtils;
import unnamed.ExceptionHelper;
import unnamed.HasRootView;
import unnamed.Holder;
import unnamed.InsetsUtil;
import unnamed.LanguageHelper;
import unnamed.LayoutParamsHelper;
import unnamed.MultiActionHandler;
import unnamed.MultiCallbackAdapter;
import unnamed.RangeUtils;
import unnamed.RegexMatch;
import unnamed.RestoreTask;
import unnamed.DisplayHelper;
import unnamed.StringUtils;
import unnamed.StringsHelper;
import unnamed.SubscriptionBinding;
import unnamed.SubscriptionPlan;
import unnamed.SubscriptionTask;
import unnamed.TaggedDelegate;
import unnamed.TextSizeHelper;
import unnamed.ThemeLoaderTask;
import unnamed.ThreadUtils;
import unnamed.ViewFinder;
import unnamed.WindowInsetsHelper;

public final class SubscriptionActivity extends BaseLockActivity implements View.OnClickListener {
    /** A flag the settings screen reads before it opens this screen. */
    public static boolean launched;


    /**
     * Read from the launching intent in setupView and passed to the 3-day dialog and to an
     * analytics event in handleBack; may be null when the extra is absent.
     */
    public String sourceFrom;
    /**
     * Created in setupView and registered as a lifecycle observer; null before that, which is why
     * onResume and the restore click check it first.
     */
    public SubscriptionLife subscriptionLife;
    /**
     * Plan shown on the first card; its price is also formatted into the 3-day dialog message in
     * handleBack. The second constructor argument differs across the three plans (2, 1, 0).
     */
    public final SubscriptionPlan planOne = new SubscriptionPlan(StringUtils.decodeString("", ""), 2, StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    public final SubscriptionPlan planTwo = new SubscriptionPlan(StringUtils.decodeString("", ""), 1, StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    public final SubscriptionPlan planThree = new SubscriptionPlan(StringUtils.decodeString("", ""), 0, StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    /**
     * The plan behind the currently highlighted card, set by setupPlanSelection and by card
     * clicks; only its productId is saved across recreation.
     */
    public SubscriptionPlan selectedPlan;
    /**
     * Bundle key under which onSaveInstanceState stores the selected plan's product id and
     * setupView reads it back.
     */
    public static final String savedStateKey = StringUtils.decodeString("", "");
    /**
     * Created and added to bgLayout in setupView; adjustBlurLayout and applyConstraintLayout skip
     * their carousel work while it is still null.
     */
    public BlurredColumnsView blurCarousel;
    /**
     * Set once the large-screen constraints have been applied; if a later applyConstraintLayout
     * runs on a compact screen, this flag makes it recreate the activity.
     */
    public boolean layoutApplied;
    /**
     * Static, so it persists across instances; when true, setupView makes the close button
     * visible.
     */
    public static boolean showPromo;

    /** Opens the subscription screen; from is what onCreate reads into sourceFrom. */
    public static void start(android.content.Context context, String from) {
        android.content.Intent intent = new android.content.Intent(context, SubscriptionActivity.class);
        intent.putExtra(StringUtils.decodeString("", ""), from);
        context.startActivity(intent);
    }
    /**
     * Plain flags with no writer in this class except restoreRequested, which the restore click
     * sets before refreshing the billing lifecycle.
     */
    public boolean purchaseRequested;
    public boolean purchaseHandled;
    public boolean restoreRequested;
    /** Set when the store reports three offers (the 3-day one among them). */
    public boolean hasPendingPurchase;

    /**
     * Inflates the layout without a parent and looks up each required child in order. Before each
     * lookup the expected id is stored in id, so the first lookup that returns null breaks out of
     * the labeled block with id naming that view. ExceptionHelper.raise then reports its resource
     * name. Some looked-up views, such as the icons and titles of the feature rows, are only
     * checked and not kept in the binding, yet the method still fails if any of them is missing.
     */
    @Override
    public final HasRootView inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_subscription, null, false);
        int id;
        missingView:
        {
            id = R.id.bg_layout;
            RelativeLayout bgLayout = (RelativeLayout) ViewFinder.findChildView(R.id.bg_layout, view);
            if (bgLayout == null) {
                break missingView;
            }
            id = R.id.bg_subscriotion_title_bg;
            if ((RelativeLayout) ViewFinder.findChildView(R.id.bg_subscriotion_title_bg, view) == null) {
                break missingView;
            }
            // The inflated root is cast straight to SubscriptionLayout; a layout whose root is
            // another type fails here with a ClassCastException rather than through the
            // missing-view path.
            SubscriptionLayout rootView = (SubscriptionLayout) view;
            id = R.id.fake_icon;
            if ((ImageView) ViewFinder.findChildView(R.id.fake_icon, view) == null) {
                break missingView;
            }
            id = R.id.fake_title;
            if ((AutoSizeTextView) ViewFinder.findChildView(R.id.fake_title, view) == null) {
                break missingView;
            }
            id = R.id.iv_blur_bg;
            ImageView ivBlurBg = (ImageView) ViewFinder.findChildView(R.id.iv_blur_bg, view);
            if (ivBlurBg == null) {
                break missingView;
            }
            id = R.id.knock_icon;
            if ((ImageView) ViewFinder.findChildView(R.id.knock_icon, view) == null) {
                break missingView;
            }
            id = R.id.knock_title;
            if ((AutoSizeTextView) ViewFinder.findChildView(R.id.knock_title, view) == null) {
                break missingView;
            }
            id = R.id.link_layout;
            if ((LinearLayout) ViewFinder.findChildView(R.id.link_layout, view) == null) {
                break missingView;
            }
            id = R.id.no_ads_icon;
            ImageView noAdsIcon = (ImageView) ViewFinder.findChildView(R.id.no_ads_icon, view);
            if (noAdsIcon == null) {
                break missingView;
            }
            id = R.id.no_ads_title;
            if ((AutoSizeTextView) ViewFinder.findChildView(R.id.no_ads_title, view) == null) {
                break missingView;
            }
            id = R.id.restore;
            TextView restore = (TextView) ViewFinder.findChildView(R.id.restore, view);
            if (restore == null) {
                break missingView;
            }
            id = R.id.subscription_1;
            ConstraintLayout subscription1 = (ConstraintLayout) ViewFinder.findChildView(R.id.subscription_1, view);
            if (subscription1 == null) {
                break missingView;
            }
            id = R.id.subscription_1_bg;
            ImageView subscription1Bg = (ImageView) ViewFinder.findChildView(R.id.subscription_1_bg, view);
            if (subscription1Bg == null) {
                break missingView;
            }
            id = R.id.subscription_1_desc;
            AutoSizeTextView subscription1Desc = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_1_desc, view);
            if (subscription1Desc == null) {
                break missingView;
            }
            id = R.id.subscription_1_price;
            TextView subscription1Price = (TextView) ViewFinder.findChildView(R.id.subscription_1_price, view);
            if (subscription1Price == null) {
                break missingView;
            }
            id = R.id.subscription_1_title;
            AutoSizeTextView subscription1Title = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_1_title, view);
            if (subscription1Title == null) {
                break missingView;
            }
            id = R.id.subscription_2;
            ConstraintLayout subscription2 = (ConstraintLayout) ViewFinder.findChildView(R.id.subscription_2, view);
            if (subscription2 == null) {
                break missingView;
            }
            id = R.id.subscription_2_bg;
            ImageView subscription2Bg = (ImageView) ViewFinder.findChildView(R.id.subscription_2_bg, view);
            if (subscription2Bg == null) {
                break missingView;
            }
            id = R.id.subscription_2_desc;
            AutoSizeTextView subscription2Desc = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_2_desc, view);
            if (subscription2Desc == null) {
                break missingView;
            }
            id = R.id.subscription_2_price;
            AutoSizeTextView subscription2Price = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_2_price, view);
            if (subscription2Price == null) {
                break missingView;
            }
            id = R.id.subscription_2_title;
            AutoSizeTextView subscription2Title = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_2_title, view);
            if (subscription2Title == null) {
                break missingView;
            }
            id = R.id.subscription_3;
            ConstraintLayout subscription3 = (ConstraintLayout) ViewFinder.findChildView(R.id.subscription_3, view);
            if (subscription3 == null) {
                break missingView;
            }
            id = R.id.subscription_3_bg;
            ImageView subscription3Bg = (ImageView) ViewFinder.findChildView(R.id.subscription_3_bg, view);
            if (subscription3Bg == null) {
                break missingView;
            }
            id = R.id.subscription_3_desc;
            AutoSizeTextView subscription3Desc = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_3_desc, view);
            if (subscription3Desc == null) {
                break missingView;
            }
            id = R.id.subscription_3_price;
            TextView subscription3Price = (TextView) ViewFinder.findChildView(R.id.subscription_3_price, view);
            if (subscription3Price == null) {
                break missingView;
            }
            id = R.id.subscription_3_title;
            AutoSizeTextView subscription3Title = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_3_title, view);
            if (subscription3Title == null) {
                break missingView;
            }
            id = R.id.subscription_bottom_tips;
            if ((TextView) ViewFinder.findChildView(R.id.subscription_bottom_tips, view) == null) {
                break missingView;
            }
            id = R.id.subscription_button;
            TextView subscriptionButton = (TextView) ViewFinder.findChildView(R.id.subscription_button, view);
            if (subscriptionButton == null) {
                break missingView;
            }
            id = R.id.subscription_button_bg;
            LottieAnimationView subscriptionButtonBg = (LottieAnimationView) ViewFinder.findChildView(R.id.subscription_button_bg, view);
            if (subscriptionButtonBg == null) {
                break missingView;
            }
            id = R.id.subscription_close;
            ImageView subscriptionClose = (ImageView) ViewFinder.findChildView(R.id.subscription_close, view);
            if (subscriptionClose == null) {
                break missingView;
            }
            id = R.id.subscription_layout;
            LinearLayout subscriptionLayout = (LinearLayout) ViewFinder.findChildView(R.id.subscription_layout, view);
            if (subscriptionLayout == null) {
                break missingView;
            }
            id = R.id.subscription_privacy_policy;
            TextView subscriptionPrivacyPolicy = (TextView) ViewFinder.findChildView(R.id.subscription_privacy_policy, view);
            if (subscriptionPrivacyPolicy == null) {
                break missingView;
            }
            id = R.id.subscription_select_title_1;
            AutoSizeTextView subscriptionSelectTitle1 = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_select_title_1, view);
            if (subscriptionSelectTitle1 == null) {
                break missingView;
            }
            id = R.id.subscription_select_title_2;
            AutoSizeTextView subscriptionSelectTitle2 = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_select_title_2, view);
            if (subscriptionSelectTitle2 == null) {
                break missingView;
            }
            id = R.id.subscription_select_title_3;
            AutoSizeTextView subscriptionSelectTitle3 = (AutoSizeTextView) ViewFinder.findChildView(R.id.subscription_select_title_3, view);
            if (subscriptionSelectTitle3 == null) {
                break missingView;
            }
            id = R.id.subscription_terms;
            TextView subscriptionTerms = (TextView) ViewFinder.findChildView(R.id.subscription_terms, view);
            if (subscriptionTerms == null) {
                break missingView;
            }
            id = R.id.themes_icon;
            if ((ImageView) ViewFinder.findChildView(R.id.themes_icon, view) == null) {
                break missingView;
            }
            id = R.id.themes_title;
            if ((AutoSizeTextView) ViewFinder.findChildView(R.id.themes_title, view) == null) {
                break missingView;
            }
            id = R.id.unlock_all;
            TextView unlockAll = (TextView) ViewFinder.findChildView(R.id.unlock_all, view);
            if (unlockAll == null) {
                break missingView;
            }
            // Reached only when every lookup succeeded; the argument order must match the
            // SubscriptionBinding constructor exactly, since many arguments share a type and a
            // swap would not be caught at compile time.
            return new SubscriptionBinding(rootView, bgLayout, ivBlurBg, noAdsIcon,
                    restore, subscription1, subscription1Bg, subscription1Desc, subscription1Price,
                    subscription1Title, subscription2, subscription2Bg, subscription2Desc, subscription2Price,
                    subscription2Title, subscription3, subscription3Bg, subscription3Desc, subscription3Price,
                    subscription3Title, subscriptionButton, subscriptionButtonBg, subscriptionClose, subscriptionLayout,
                    subscriptionPrivacyPolicy, subscriptionSelectTitle1, subscriptionSelectTitle2, subscriptionSelectTitle3, subscriptionTerms,
                    unlockAll);
        }
        // Only reached through a break, so id is the id of the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        ExceptionHelper.raise(StringUtils.decodeString("", "").concat(resourceName));
        // Reached only if raise returns instead of throwing; callers would then get a null
        // binding.
        return null;
    }

    /**
     * Builds the whole screen once the binding exists. The order matters: billing is attached
     * before any UI work, the plan selection runs before the texts and layouts that depend on
     * which card is visible, and applyConstraintLayout runs last because it re-lays the cards and
     * calls applyTextStyles on large screens.
     */
    @Override
    public final void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        String savedSkuId;
        // A recreated activity brings back the product id that onSaveInstanceState stored; a fresh
        // start uses an empty string, which skips the restore step below.
        if (savedInstanceState != null) {
            savedSkuId = savedInstanceState.getString(savedStateKey);
        } else {
            savedSkuId = "";
        }
        // The lifecycle observer must be registered before attach so it follows this activity's
        // lifecycle; MultiCallbackAdapter variant 19 is its callback.
        SubscriptionLife life = new SubscriptionLife(this, new MultiCallbackAdapter(this, (byte) 19));
        this.subscriptionLife = life;
        getLifecycle().addObserver(life);
        // With a saved product id, a RestoreTask is set as the billing listener on the Holder
        // singleton, tied to the application instance rather than to this activity.
        if (!TextUtils.isEmpty(savedSkuId) && !TextUtils.isEmpty(savedSkuId)) {
            RestoreTask restoreTask = new RestoreTask(life, savedSkuId);
            Holder.getInstance().setBillingListener(LockApplication.instance, restoreTask);
        }
        life.attach(this, null, true);
        sourceFrom = getIntent().getStringExtra(StringUtils.decodeString("", ""));
        // Schedules SubscriptionTask variant 0 to run 3000 ms after setup.
        ThreadUtils.postDelayed(new SubscriptionTask(this, (byte) 0), 3000L);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 30 and up InsetsUtil makes the window edge to edge; older versions ask for the
        // same effect with layout-stable, hide-navigation and fullscreen layout flags. Both paths
        // then make both system bars transparent so the background shows behind them.
        if (sdkInt >= Build.VERSION_CODES.R) {
            InsetsUtil.setupEdgeToEdge(getWindow());
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        TaggedDelegate delegate = new TaggedDelegate(decorView);
        WindowInsetsHelper insetsHelper;
        // The helper wraps the window's insets controller on API 30 and up and the window itself
        // below that; both forms receive the same TaggedDelegate over the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsHelper = new WindowInsetsHelper(window.getInsetsController(), delegate);
            insetsHelper.window = window;
        } else {
            insetsHelper = new WindowInsetsHelper(window, delegate);
        }
        // Both bars are set to non-light appearance, to suit the transparent bars drawn over this
        // screen's background.
        insetsHelper.setLightStatusBars(false);
        insetsHelper.setLightNavigationBars(false);
        insetsHelper.setSystemBarsBehavior(7);
        insetsHelper.applyInsets();

        // On API 28 and up the layout params are fetched, changed by LayoutParamsHelper and
        // written back; setAttributes is what makes the window pick up the change. Any failure is
        // swallowed and the window keeps its previous attributes.
        if (sdkInt >= Build.VERSION_CODES.P) {
            try {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                LayoutParamsHelper.applyLayoutFlags(attributes);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setAttributes(attributes);
            } catch (Throwable th) {
            }
        }
        ((SubscriptionBinding) getBinding()).subscription1.setOnClickListener(this);
        ((SubscriptionBinding) getBinding()).subscription2.setOnClickListener(this);
        ((SubscriptionBinding) getBinding()).subscription3.setOnClickListener(this);

        ((SubscriptionBinding) getBinding()).subscriptionTerms.getPaint().setFlags(8);
        ((SubscriptionBinding) getBinding()).subscriptionTerms.getPaint().setAntiAlias(true);
        ((SubscriptionBinding) getBinding()).subscriptionPrivacyPolicy.getPaint().setFlags(8);
        ((SubscriptionBinding) getBinding()).subscriptionPrivacyPolicy.getPaint().setAntiAlias(true);
        ((SubscriptionBinding) getBinding()).subscriptionButton.setOnClickListener(new ButtonClickListener(this, (byte) 0));

        // Must run before the titles and layouts below, since it may hide the middle card and
        // decides which card starts selected.
        setupPlanSelection();

        // The gradient spans exactly the measured text width, so its first color starts at the
        // first glyph and the second ends at the last; CLAMP keeps the end color past that point.
        String unlockText = ((SubscriptionBinding) getBinding()).unlockAll.getText().toString();
        float textWidth = ((SubscriptionBinding) getBinding()).unlockAll.getPaint().measureText(unlockText);
        LinearGradient shader = new LinearGradient(0.0f, 0.0f, textWidth, 0.0f, new int[]{-3872, -11095}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        ((SubscriptionBinding) getBinding()).unlockAll.getPaint().setShader(shader);
        ((SubscriptionBinding) getBinding()).unlockAll.invalidate();

        ((SubscriptionBinding) getBinding()).subscriptionSelectTitle3.setText(DensityUtils.getFormattedString(2131887258, this, StringUtils.decodeString("", "")));
        ((SubscriptionBinding) getBinding()).subscriptionSelectTitle2.setText(new StringBuilder(StringUtils.decodeString("", "")).append((Object) ((SubscriptionBinding) getBinding()).subscriptionSelectTitle2.getText()).toString());
        // Each select title is built from fixed strings around a formatted resource string; the
        // first one also gets a trailing space.
        TextView textView = ((SubscriptionBinding) getBinding()).subscriptionSelectTitle1;
        String formattedString = DensityUtils.getFormattedString(2131887665, this, StringUtils.decodeString("", ""));
        textView.setText(new StringBuilder(StringUtils.decodeString("", "")).append((Object) formattedString).append(" ").toString());

        ((SubscriptionBinding) getBinding()).subscription2Title.setText(getString(2131887658, StringUtils.decodeString("", "")));
        ((SubscriptionBinding) getBinding()).subscription1Desc.setText(getString(2131886959, StringUtils.decodeString("", "")));
        ((SubscriptionBinding) getBinding()).subscription2Desc.setText(getString(2131887157, StringUtils.decodeString("", "")));
        ((SubscriptionBinding) getBinding()).subscription3Desc.setText(getString(2131886968, StringUtils.decodeString("", "")));

        ((SubscriptionBinding) getBinding()).subscriptionClose.setOnClickListener(this);
        ((SubscriptionBinding) getBinding()).subscriptionTerms.setOnClickListener(this);
        ((SubscriptionBinding) getBinding()).subscriptionPrivacyPolicy.setOnClickListener(this);
        ((SubscriptionBinding) getBinding()).restore.setOnClickListener(this);

        // The carousel is added before adjustBlurLayout because that method does nothing while
        // blurCarousel is still null.
        BlurredColumnsView blurredColumnsView = new BlurredColumnsView(this);
        blurCarousel = blurredColumnsView;
        ((SubscriptionBinding) getBinding()).bgLayout.addView(blurredColumnsView);
        adjustBlurLayout();
        // Six mipmap images are turned into bitmaps for the carousel; null conversions are
        // skipped, and because the try wraps the whole loop, one exception stops the loading and
        // keeps only the bitmaps made before it.
        ArrayList<Bitmap> arrayList = new ArrayList<>(6);
        try {
            for (int i : Arrays.asList(Integer.valueOf(R.mipmap.hot11), Integer.valueOf(R.mipmap.hot12), Integer.valueOf(R.mipmap.hot13), Integer.valueOf(R.mipmap.anime11), Integer.valueOf(R.mipmap.emoji11), Integer.valueOf(R.mipmap.theme_code_4))) {
                Bitmap drawableToBitmap = AdHelper2.drawableToBitmap(getResources().getDrawable(i));
                if (drawableToBitmap != null) {
                    arrayList.add(drawableToBitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The carousel first gets the bitmaps loaded here, then ThemeLoaderTask is posted to the
        // worker thread handler with the same list.
        blurredColumnsView.setImages(arrayList);
        ThreadUtils.getThreadHandler().post(new ThemeLoaderTask(this, blurredColumnsView, arrayList));

        ((SubscriptionBinding) getBinding()).subscriptionButtonBg.setRepeatCount(-1);
        ((SubscriptionBinding) getBinding()).subscriptionButtonBg.setRepeatMode(1);
        ((SubscriptionBinding) getBinding()).subscriptionButtonBg.playAnimation();

        // The close button is shown only when the static showPromo flag is set.
        if (showPromo) {
            ((SubscriptionBinding) getBinding()).subscriptionClose.setVisibility(View.VISIBLE);
        }

        // Posted task variant 1 runs after the root view's next layout pass, when view sizes are
        // known.
        updatePlanLayouts();

        ((SubscriptionBinding) getBinding()).rootView.post(new SubscriptionTask(this, (byte) 1));

        // Called last, after the plan texts are set, because on large screens it resets the text
        // styles and selection drawables of all three cards.
        applyConstraintLayout();
    }

    /**
     * Sets up auto-sizing between maxSize and minSize (in sp) on two lines. It uses the view's own
     * custom limits if it is an AutoSizeTextView, otherwise the platform uniform auto-size on API
     * 27 and up, and the AndroidX AutoSizeableTextView interface below that. In the last two paths
     * the sizes are truncated to whole numbers, so 14.5 would become 14. The step of 1 and unit 2
     * (sp) are passed along unchanged.
     */
    public static final void autoSizeText(SubscriptionActivity activity, TextView textView, float maxSize, float minSize) {
        textView.setMaxLines(2);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the starting size is the maximum in scaled
        // pixels before any shrinking.
        textView.setTextSize(2, maxSize);
        if (textView instanceof AutoSizeTextView) {
            AutoSizeTextView autoSizeTextView = (AutoSizeTextView) textView;
            autoSizeTextView.setCusMaxTextSize(DensityUtils.sp(activity.getResources(), maxSize));
            autoSizeTextView.setCusMinTextSize(DensityUtils.sp(activity.getResources(), minSize));
            autoSizeTextView.setFitMeasuredLayout(true);
            return;
        }
        int minTextSize = (int) minSize;
        int maxTextSize = (int) maxSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextSizeHelper.setAutoSize(textView, minTextSize, maxTextSize, 1, 2);
            return;
        }
        if (textView instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) textView).setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, 2);
        }
    }

    // Shrinks the text size in half steps until the text fits the view's max lines, then returns the resulting height.
    public static final int measureTextHeight(SubscriptionActivity activity, TextView textView, int width, float maxSize, float minSize) {
        // The view's layout params must be ConstraintLayout params, otherwise the cast throws; the
        // margins are subtracted from the given width along with the padding.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
        int availableWidth = width - textView.getPaddingLeft() - textView.getPaddingRight() - marginLayoutParams.getMarginStart() - marginLayoutParams.getMarginEnd();
        // Clamped to 1 because StaticLayout needs a positive width, for example when the margins
        // and padding exceed a very narrow card.
        if (availableWidth < 1) {
            availableWidth = 1;
        }

        // A copy of the view's paint, so trying smaller sizes here never changes the view itself.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        StaticLayout staticLayout;
        while (true) {
            // Sizes are in sp and converted with scaledDensity. For maxSize 24 and minSize 18, the
            // loop tries 24, 23.5 and so on, at most 13 sizes, and stops at the first one whose
            // line count fits the view's maxLines, or at 18.
            textPaint.setTextSize(activity.getResources().getDisplayMetrics().scaledDensity * maxSize);
            staticLayout = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(), textPaint, availableWidth)
                    .setIncludePad(textView.getIncludeFontPadding())
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setTextDirection(textView.getLayoutDirection() == 1 ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                            : TextDirectionHeuristics.FIRSTSTRONG_LTR).build();
            // Ends the loop once the text fits or the size has reached the minimum; at the minimum
            // the text may still need more lines than maxLines, and that taller height is
            // returned.
            if (staticLayout.getLineCount() <= textView.getMaxLines() || maxSize <= minSize) {
                break;
            }
            maxSize -= 0.5f;
            if (maxSize < minSize) {
                maxSize = minSize;
            }
        }
        // Compound padding is added on both sides so the result matches the full height the
        // TextView would take.
        int height = staticLayout.getHeight();
        int heightWithTop = textView.getCompoundPaddingTop() + height;
        return textView.getCompoundPaddingBottom() + heightWithTop;
    }

    /**
     * Returns the width the plan row and buy button get on large screens: 55% of width in
     * landscape when getScreenLayoutType returns 2, otherwise about 69.4%. For example a width of
     * 1080 gives 749, and a width of 2000 in that landscape case gives 1100.
     */
    public final int computeLayoutRatio(int width) {
        return (int) (width * ((getResources().getConfiguration().orientation == 2 && StringUtils.getScreenLayoutType(this) == 2 ? 1 : 0) != 0 ? 0.55f
                : 0.6936416f));
    }

    /** While the root measures (large screens): makes the plan cards tall enough for their texts at this width. */
    public final void fitCardHeights(int widthMeasureSpec) {
        // Each card gets one third of the row width from computeLayoutRatio.
        int cardWidth = computeLayoutRatio(View.MeasureSpec.getSize(widthMeasureSpec)) / 3;
        SubscriptionBinding binding = (SubscriptionBinding) getBinding();
        ImageView[] backgrounds = {binding.subscription1Bg, binding.subscription2Bg, binding.subscription3Bg};
        TextView[] titles = {binding.subscription1Title, binding.subscription2Title, binding.subscription3Title};
        TextView[] prices = {binding.subscription1Price, binding.subscription2Price, binding.subscription3Price};
        TextView[] descs = {binding.subscription1Desc, binding.subscription2Desc, binding.subscription3Desc};
        // Starts at 150 dp, the same floor that applyTextStyles enforces, so cards never get
        // shorter than that.
        int needed = DensityUtils.dpToPx(150.0f);
        for (int i = 0; i < 3; i++) {
            boolean middle = i == 1;
            // Sizes match those set in applyTextStyles: 24 to 18 sp for the middle card's title
            // and price, 20 to 16 sp for the side cards, and 14 to 12 sp for every description.
            // The dp sum repeats the margins applyTextStyles sets: 16 + 2 + 12 + 14 = 44 dp for
            // the middle card, 20 + 12 + 12 + 14 = 58 dp for the others.
            int height = measureTextHeight(this, titles[i], cardWidth, middle ? 24.0f : 20.0f, middle ? 18.0f : 16.0f)
                    + measureTextHeight(this, prices[i], cardWidth, middle ? 24.0f : 20.0f, middle ? 18.0f : 16.0f)
                    + measureTextHeight(this, descs[i], cardWidth, 14.0f, 12.0f)
                    + DensityUtils.dpToPx(middle ? 16.0f + 2.0f + 12.0f + 14.0f : 20.0f + 12.0f + 12.0f + 14.0f);
            // All three backgrounds get the tallest needed height, so the cards stay level.
            needed = Math.max(needed, height);
        }
        for (ImageView background : backgrounds) {
            ViewGroup.LayoutParams layoutParams = background.getLayoutParams();
            // Layout params are written back only on a real change; this matters because the
            // method runs while the root measures, and setLayoutParams requests another layout.
            if (layoutParams.height != needed) {
                layoutParams.height = needed;
                background.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Large screens make the carousel fill its parent (-1 is MATCH_PARENT). Compact screens post
     * ThemeLoaderTask variant 1 to unlockAll so that it runs after that view has been laid out.
     */
    public final void adjustBlurLayout() {
        BlurredColumnsView blurredColumnsView = this.blurCarousel;
        if (blurredColumnsView == null) {
            return;
        }

        if (AppContextProvider.isLargeScreen(this)) {
            blurredColumnsView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            return;
        }
        ((SubscriptionBinding) getBinding()).unlockAll.post(new ThemeLoaderTask(this, blurredColumnsView, (byte) 1));
    }

    /**
     * Puts the root into the layout for the current screen class and can run more than once, for
     * example after a configuration change. The padding and translation resets at the start undo
     * per-run adjustments before either branch runs.
     */
    public final void applyConstraintLayout() {
        boolean largeScreen = AppContextProvider.isLargeScreen(this);
        // Converts screenWidthDp to pixels; the carousel's base width and the card row width both
        // come from this value rather than from a measured view size.
        float screenWidth = getResources().getConfiguration().screenWidthDp * getResources().getDisplayMetrics().density;
        ((SubscriptionBinding) getBinding()).rootView.setPadding(0, ((SubscriptionBinding) getBinding()).rootView.getPaddingTop(), 0, ((SubscriptionBinding) getBinding()).rootView.getPaddingBottom());
        ((SubscriptionBinding) getBinding()).subscriptionClose.setTranslationX(0.0f);
        ((SubscriptionBinding) getBinding()).restore.setTranslationX(0.0f);

        BlurredColumnsView blurredColumnsView = this.blurCarousel;
        if (blurredColumnsView != null) {
            blurredColumnsView.setBaseWidth((int) screenWidth);
        }

        BlurredColumnsView blurredColumnsView2 = this.blurCarousel;
        if (blurredColumnsView2 != null) {
            int sideBlurWidth;
            // Large screens get a 100 dp side blur on the carousel; compact screens get none.
            if (largeScreen) {
                sideBlurWidth = DensityUtils.dpToPx(100.0f);
            } else {
                sideBlurWidth = 0;
            }

            blurredColumnsView2.setSideBlurWidth(sideBlurWidth);
        }

        ((SubscriptionBinding) getBinding()).ivBlurBg.setVisibility(View.GONE);
        // On a compact screen nothing below is applied. If the large-screen constraints were
        // applied earlier, this branch does not undo them, so the activity is recreated to rebuild
        // the layout from its resource.
        if (!largeScreen) {
            if (this.layoutApplied) {
                recreate();
            }

            return;
        }
        // From here on the large-screen path runs. The root gets a content measurer (ActionAdapter
        // variant 7) that is called while the root measures.
        this.layoutApplied = true;
        ((SubscriptionBinding) getBinding()).rootView.setContentMeasurer(new ActionAdapter(this, (byte) 7));
        int computeLayoutRatio = computeLayoutRatio((int) screenWidth);

        // ConstraintSet side constants: 1 left, 2 right, 3 top, 4 bottom, 6 start, 7 end;
        // visibility 0 is View.VISIBLE. Cloning from the root starts from the constraints
        // currently in place.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(((SubscriptionBinding) getBinding()).rootView);
        constraintSet.setVisibility(R.id.bg_layout, 0);
        constraintSet.connect(R.id.bg_layout, 4, R.id.no_ads_icon, 3, DensityUtils.dpToPx(24.0f));

        // The plan row and the buy button share the computed width, and the button's side margins
        // are cleared so it is centered by its constraints alone.
        constraintSet.constrainWidth(R.id.subscription_layout, computeLayoutRatio);
        constraintSet.constrainWidth(R.id.subscription_button, computeLayoutRatio);
        constraintSet.setMargin(R.id.subscription_button, 6, 0);
        constraintSet.setMargin(R.id.subscription_button, 7, 0);
        constraintSet.setMargin(R.id.subscription_layout, 4, DensityUtils.dpToPx(20.0f));

        for (int startId : new int[]{R.id.no_ads_icon, R.id.no_ads_title}) {
            constraintSet.connect(startId, 6, R.id.subscription_layout, 6);
        }

        for (int endId : new int[]{R.id.fake_icon, R.id.fake_title}) {
            constraintSet.connect(endId, 7, R.id.subscription_layout, 7);
        }

        // Each feature title's bottom is tied 20 dp above the top of the plan row.
        for (int titleId : new int[]{R.id.no_ads_title, R.id.knock_title, R.id.themes_title, R.id.fake_title}) {
            constraintSet.connect(titleId, 4, R.id.subscription_layout, 3, DensityUtils.dpToPx(20.0f));
        }

        // The button animation is cleared, given width 0 (match constraints), and tied on all four
        // sides to the button so it covers the button exactly, before it is hidden below.
        constraintSet.clear(R.id.subscription_button_bg);
        constraintSet.constrainWidth(R.id.subscription_button_bg, 0);
        constraintSet.setVisibility(R.id.subscription_button_bg, 0);
        for (int side : new int[]{1, 2, 3, 4}) {
            constraintSet.connect(R.id.subscription_button_bg, side, R.id.subscription_button, side);
        }
        // The constraints must be applied before the padding and visibility changes below, since
        // applyTo sets visibility from the set and would otherwise override the INVISIBLE state
        // set next.
        constraintSet.applyTo(((SubscriptionBinding) getBinding()).rootView);
        ((SubscriptionBinding) getBinding()).subscriptionLayout.setPaddingRelative(0, 0, 0, 0);
        ((SubscriptionBinding) getBinding()).subscriptionButtonBg.setVisibility(View.INVISIBLE);
        View subscriptionButton = ((SubscriptionBinding) getBinding()).subscriptionButton;
        // The button gets a left-to-right two-color gradient with 28 dp corners to replace the now
        // hidden animation.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-16723457, -16715908});
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(28.0f));
        subscriptionButton.setBackground(gradientDrawable);
        applyTextStyles();
    }

    /**
     * Rebuilds each card background as a StateListDrawable: the selected state comes first because
     * a StateListDrawable uses the first matching entry, and the empty state set matches every
     * state, so it must be last. Then each card container whose background image is selected gets
     * a gradient with 24 dp corners, and the others get no background.
     */
    public final void updateSelectionStates() {
        ImageView[] imageViewArr = {((SubscriptionBinding) getBinding()).subscription1Bg, ((SubscriptionBinding) getBinding()).subscription2Bg, ((SubscriptionBinding) getBinding()).subscription3Bg};
        for (int i = 0; i < 3; i++) {
            ImageView imageView = imageViewArr[i];
            StateListDrawable newDrawable = new StateListDrawable();

            GradientDrawable selectedDrawable = createCardDrawable(true);
            selectedDrawable.setCornerRadius(DensityUtils.dpToPx(24.0f));
            newDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            GradientDrawable normalDrawable = createCardDrawable(false);
            normalDrawable.setCornerRadius(DensityUtils.dpToPx(24.0f));
            newDrawable.addState(new int[0], normalDrawable);
            imageView.setImageDrawable(newDrawable);
        }

        ConstraintLayout[] constraintLayoutArr = {((SubscriptionBinding) getBinding()).subscription1, ((SubscriptionBinding) getBinding()).subscription2, ((SubscriptionBinding) getBinding()).subscription3};
        ImageView[] imageViewArr2 = {((SubscriptionBinding) getBinding()).subscription1Bg, ((SubscriptionBinding) getBinding()).subscription2Bg, ((SubscriptionBinding) getBinding()).subscription3Bg};
        for (int i2 = 0; i2 < 3; i2++) {
            ConstraintLayout constraintLayout = constraintLayoutArr[i2];
            GradientDrawable drawable = null;
            if (imageViewArr2[i2].isSelected()) {
                drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-16723457, -16715908});
                drawable.setCornerRadius(DensityUtils.dpToPx(24.0f));
            }

            constraintLayout.setBackground(drawable);
        }
    }

    /**
     * Builds a new drawable on each call, so every card's state list gets its own instances and
     * changing one card's corner radius does not affect another. Selected gives a top-to-bottom
     * two-color gradient; unselected gives a solid fill with a 1 dp stroke.
     */
    public static final GradientDrawable createCardDrawable(boolean selected) {
        if (selected) {
            return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-15649983, -15715281});
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-14013384);
        gradientDrawable.setStroke(DensityUtils.dpToPx(1.0f), 1728053247);
        return gradientDrawable;
    }

    /**
     * Sets up the large-screen card styling. Background images are raised to at least 150 dp, the
     * middle card gets larger text sizes than the side cards, and the title, price and description
     * margins are set to the values fitCardHeights adds up. It finishes with updateSelectionStates
     * so that the selection drawables match the selected flags.
     */
    public final void applyTextStyles() {
        ImageView[] imageViewArr = {((SubscriptionBinding) getBinding()).subscription1Bg, ((SubscriptionBinding) getBinding()).subscription2Bg, ((SubscriptionBinding) getBinding()).subscription3Bg};
        for (int i = 0; i < 3; i++) {
            ImageView imageView = imageViewArr[i];
            if (imageView.getLayoutParams().height < DensityUtils.dpToPx(150.0f)) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = DensityUtils.dpToPx(150.0f);
                imageView.setLayoutParams(layoutParams);
            }
        }

        AutoSizeTextView[] autoSizeTextViewArr = {((SubscriptionBinding) getBinding()).subscription1Title, ((SubscriptionBinding) getBinding()).subscription3Title};
        for (int i2 = 0; i2 < 2; i2++) {
            autoSizeText(this, autoSizeTextViewArr[i2], 20.0f, 16.0f);
        }

        autoSizeText(this, ((SubscriptionBinding) getBinding()).subscription2Title, 24.0f, 18.0f);

        TextView[] textViewArr = {((SubscriptionBinding) getBinding()).subscription1Price, ((SubscriptionBinding) getBinding()).subscription3Price};
        for (int i3 = 0; i3 < 2; i3++) {
            autoSizeText(this, textViewArr[i3], 20.0f, 16.0f);
        }

        autoSizeText(this, ((SubscriptionBinding) getBinding()).subscription2Price, 24.0f, 18.0f);

        AutoSizeTextView[] autoSizeTextViewArr2 = {((SubscriptionBinding) getBinding()).subscription1Desc, ((SubscriptionBinding) getBinding()).subscription2Desc, ((SubscriptionBinding) getBinding()).subscription3Desc};
        for (int i4 = 0; i4 < 3; i4++) {
            autoSizeText(this, autoSizeTextViewArr2[i4], 14.0f, 12.0f);
            ViewGroup.LayoutParams layoutParams2 = autoSizeTextViewArr2[i4].getLayoutParams();
            // Every description is placed 12 dp below the price and keeps 14 dp below itself.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams2;
            marginLayoutParams.topMargin = DensityUtils.dpToPx(12.0f);
            marginLayoutParams.bottomMargin = DensityUtils.dpToPx(14.0f);
            autoSizeTextViewArr2[i4].setLayoutParams(marginLayoutParams);
        }

        AutoSizeTextView[] autoSizeTextViewArr3 = {((SubscriptionBinding) getBinding()).subscriptionSelectTitle1, ((SubscriptionBinding) getBinding()).subscriptionSelectTitle2, ((SubscriptionBinding) getBinding()).subscriptionSelectTitle3};
        for (int i5 = 0; i5 < 3; i5++) {
            autoSizeText(this, autoSizeTextViewArr3[i5], 16.0f, 12.0f);
        }

        AutoSizeTextView[] autoSizeTextViewArr4 = {((SubscriptionBinding) getBinding()).subscription1Title, ((SubscriptionBinding) getBinding()).subscription2Title, ((SubscriptionBinding) getBinding()).subscription3Title};
        for (int i6 = 0; i6 < 3; i6++) {
            View titleView = autoSizeTextViewArr4[i6];
            ViewGroup.LayoutParams layoutParams3 = titleView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ConstraintLayout.LayoutParams) layoutParams3;
            // The middle title sits 16 dp from the top and the side titles 20 dp, offsetting the
            // larger middle text.
            marginLayoutParams2.topMargin = DensityUtils.dpToPx(titleView == ((SubscriptionBinding) getBinding()).subscription2Title ? 16.0f : 20.0f);
            titleView.setLayoutParams(marginLayoutParams2);
        }

        TextView[] textViewArr2 = {((SubscriptionBinding) getBinding()).subscription1Price, ((SubscriptionBinding) getBinding()).subscription2Price, ((SubscriptionBinding) getBinding()).subscription3Price};
        for (int i7 = 0; i7 < 3; i7++) {
            View priceView = textViewArr2[i7];
            ViewGroup.LayoutParams layoutParams4 = priceView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams3 = (ConstraintLayout.LayoutParams) layoutParams4;
            // Price sits 2 dp under the middle title and 12 dp under the side titles.
            marginLayoutParams3.topMargin = DensityUtils.dpToPx(priceView == ((SubscriptionBinding) getBinding()).subscription2Price ? 2.0f : 12.0f);
            priceView.setLayoutParams(marginLayoutParams3);
        }

        updateSelectionStates();
    }

    /**
     * Compact-screen fitting for one card: textView is the description, imageView the card
     * background and textView2 the price. It counts how many lines the price and the description
     * take at their current widths, adds one for the title, and picks smaller text and tighter
     * margins as the total grows. Any exception is swallowed, leaving the card as it was.
     */
    public final void layoutPlanTexts(AutoSizeTextView textView, ImageView imageView, TextView textView2, String text, boolean supportedLocale) {
        try {
            StringUtils.decodeString("", "");
            DebugLog.trace();
            textView.setText(text);
            TextPaint textPaint = textView2.getPaint();
            // When the views have not been laid out yet their width is 0, and the counts fall back
            // to 1 price line and 2 description lines.
            int width = (textView2.getWidth() - textView2.getPaddingLeft()) - textView2.getPaddingRight();
            int priceLines;
            if (width > 0) {
                priceLines = DisplayHelper.countLines(textPaint, textView2.getText().toString(), width);
            } else {
                priceLines = 1;
            }
            TextPaint textPaint2 = textView.getPaint();
            int width2 = (textView.getWidth() - textView.getPaddingLeft()) - textView.getPaddingRight();
            int descLines;
            if (width2 > 0) {
                descLines = DisplayHelper.countLines(textPaint2, text, width2);
            } else {
                descLines = 2;
            }

            // For example, with both fallbacks the total is 1 + 1 + 2 = 4. For an unsupported
            // locale this lands in the else branch under the 4-line check (11.5 to 9.5 sp, three
            // lines); for a supported locale it lands in the 5-line branch (11 to 9 sp).
            int totalLines = priceLines + 1 + descLines;
            StringUtils.decodeString("", "");
            DebugLog.trace();
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
            ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) layoutParams2;
            // A supported locale moves each threshold down by one line: the tightest style applies
            // from 6 total lines, or from 5 for supported locales.
            if (totalLines < 6 && (!supportedLocale || totalLines < 5)) {
                // The middle style applies from 5 lines, or from 4 for supported locales.
                if (totalLines < 5 && (!supportedLocale || totalLines < 4)) {
                    // Only short cards with at most 2 description lines keep the largest 12 to 11
                    // sp description on two lines with roomier margins.
                    if (totalLines < 4 && descLines <= 2) {
                        textView.setMaxTextSize(DensityUtils.sp(getResources(), 12.0f));
                        textView.setCusMaxTextSize(DensityUtils.sp(getResources(), 12.0f));
                        textView.setCusMinTextSize(DensityUtils.sp(getResources(), 11.0f));
                        textView.setMaxLines(2);
                        marginLayoutParams.topMargin = DensityUtils.dpToPx(20.0f);
                        marginLayoutParams.bottomMargin = DensityUtils.dpToPx(16.0f);
                    } else {
                        textView.setMaxTextSize(DensityUtils.sp(getResources(), 11.5f));
                        textView.setCusMaxTextSize(DensityUtils.sp(getResources(), 11.5f));
                        textView.setCusMinTextSize(DensityUtils.sp(getResources(), 9.5f));
                        textView.setMaxLines(3);
                        marginLayoutParams.topMargin = DensityUtils.dpToPx(13.0f);
                        marginLayoutParams.bottomMargin = DensityUtils.dpToPx(14.0f);
                        // A price that wraps to two lines takes 3 dp off the description's top
                        // margin.
                        if (priceLines >= 2) {
                            marginLayoutParams.topMargin = DensityUtils.dpToPx(10.0f);
                        }
                    }
                } else {
                    // The price shrinks too in the crowded styles: custom limits of 15 to 13 sp on
                    // an AutoSizeTextView, otherwise a fixed 14 sp.
                    if (textView2 instanceof AutoSizeTextView) {
                        ((AutoSizeTextView) textView2).setCusMaxTextSize(DensityUtils.sp(getResources(), 15.0f));
                        ((AutoSizeTextView) textView2).setCusMinTextSize(DensityUtils.sp(getResources(), 13.0f));
                    } else {
                        textView2.setTextSize(14.0f);
                    }
                    textView.setMaxTextSize(DensityUtils.sp(getResources(), 11.0f));
                    textView.setCusMaxTextSize(DensityUtils.sp(getResources(), 11.0f));
                    textView.setCusMinTextSize(DensityUtils.sp(getResources(), 9.0f));
                    textView.setMaxLines(3);
                    marginLayoutParams.topMargin = DensityUtils.dpToPx(10.0f);
                    marginLayoutParams.bottomMargin = DensityUtils.dpToPx(12.0f);
                    ViewGroup.LayoutParams layoutParams3 = textView2.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams3 = (ConstraintLayout.LayoutParams) layoutParams3;
                    marginLayoutParams3.topMargin = DensityUtils.dpToPx(10.0f);
                    textView2.setLayoutParams(marginLayoutParams3);
                }
            } else {
                if (textView2 instanceof AutoSizeTextView) {
                    ((AutoSizeTextView) textView2).setCusMaxTextSize(DensityUtils.sp(getResources(), 15.0f));
                    ((AutoSizeTextView) textView2).setCusMinTextSize(DensityUtils.sp(getResources(), 13.0f));
                } else {
                    textView2.setTextSize(14.0f);
                }

                textView.setMaxTextSize(DensityUtils.sp(getResources(), 10.0f));
                textView.setCusMaxTextSize(DensityUtils.sp(getResources(), 10.0f));
                textView.setCusMinTextSize(DensityUtils.sp(getResources(), 9.0f));
                textView.setMaxLines(3);
                marginLayoutParams.topMargin = DensityUtils.dpToPx(8.0f);
                marginLayoutParams.bottomMargin = DensityUtils.dpToPx(12.0f);
                ViewGroup.LayoutParams layoutParams4 = textView2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams4 = (ConstraintLayout.LayoutParams) layoutParams4;
                marginLayoutParams4.topMargin = DensityUtils.dpToPx(8.0f);
                textView2.setLayoutParams(marginLayoutParams4);
            }

            // The background params are written back unchanged; the description params carry the
            // new margins, and requestLayout makes the new sizes take effect.
            imageView.setLayoutParams(imageLayoutParams);
            textView.setLayoutParams(marginLayoutParams);
            textView.requestLayout();
        } catch (Exception e) {
        }
    }

    /**
     * Large screens use the fixed styles from applyTextStyles; compact screens fit each card's
     * texts by line count, using the current language to choose the thresholds.
     */
    public final void updatePlanLayouts() {
        if (AppContextProvider.isLargeScreen(this)) {
            applyTextStyles();
            return;
        }
        try {
            String languageName = LanguageHelper.getLanguageName(this);
            boolean isSupportedLocale = isSupportedLocale(languageName);
            layoutPlanTexts(((SubscriptionBinding) getBinding()).subscription1Desc, ((SubscriptionBinding) getBinding()).subscription1Bg, ((SubscriptionBinding) getBinding()).subscription1Price, ((SubscriptionBinding) getBinding()).subscription1Desc.getText().toString(), isSupportedLocale);
            layoutPlanTexts(((SubscriptionBinding) getBinding()).subscription2Desc, ((SubscriptionBinding) getBinding()).subscription2Bg, ((SubscriptionBinding) getBinding()).subscription2Price, ((SubscriptionBinding) getBinding()).subscription2Desc.getText().toString(), isSupportedLocale);
            layoutPlanTexts(((SubscriptionBinding) getBinding()).subscription3Desc, ((SubscriptionBinding) getBinding()).subscription3Bg, ((SubscriptionBinding) getBinding()).subscription3Price, ((SubscriptionBinding) getBinding()).subscription3Desc.getText().toString(), isSupportedLocale);
        } catch (Exception e) {
        }
    }

    /**
     * Lowercases the language name and matches it against a fixed set of names: the switch picks a
     * case by hash code and equals confirms the exact string, so a hash collision alone never
     * returns true. Any other name, including an empty one, returns false.
     */
    public static boolean isSupportedLocale(String language) {
        String lowerCase = language.toLowerCase(Locale.ROOT);
        switch (lowerCase.hashCode()) {
            case -2144569262:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -2011831052:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -1731330941:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -1640174467:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -1548608035:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -1452497137:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -1409670996:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -1308528338:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -1266394726:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -1249385082:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -965571132:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -792306838:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -766911395:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -737752225:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -731007238:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case -678447200:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3121:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3201:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3246:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3259:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3276:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3365:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3371:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3494:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3518:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3588:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3651:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3700:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3710:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3763:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 101385:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3558812:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 3625007:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 95952296:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 103660432:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 525617983:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 751470506:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 837788213:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 1062696047:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 1135408203:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 1445227128:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 1527052068:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 1555550099:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 1559220536:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
            case 2112490496:
                if (lowerCase.equals(StringUtils.decodeString("", ""))) {
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * Converts each resource into a bitmap, skipping nulls; each item has its own try, so one
     * failing resource is logged and skipped while the rest still load.
     */
    public final ArrayList loadBitmaps(int[] resIds) {
        ArrayList<Bitmap> arrayList = new ArrayList<>(resIds.length);
        for (int resId : resIds) {
            try {
                Bitmap drawableToBitmap = AdHelper2.drawableToBitmap(getResources().getDrawable(resId));
                if (drawableToBitmap != null) {
                    arrayList.add(drawableToBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    // Divides the number found in the price text by the period count, rounded down to two decimals.
    public final String formatPerPeriodPrice(int periods, String price) {
        // Returns fixed strings for a zero period count, a price with no match and any exception,
        // such as a number that does not parse.
        try {
            if (periods == 0) {
                return StringUtils.decodeString("", "");
            }
            Pattern pattern = Pattern.compile(StringUtils.decodeString("", ""));
            Matcher matcher = pattern.matcher(price);
            RegexMatch match;
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = new RegexMatch(matcher, price);
            }
            if (match != null) {
                Object[] formatArgs = new Object[1];
                Matcher found = (Matcher) match.matcher;
                String number = found.group();
                // The matched number has a fixed substring removed before parsing, then it is
                // divided and floored to two decimals. For example, if it parses to 59.99 and
                // periods is 12: 59.99 / 12 = 4.99916, times 100 is 499.916, floored to 499,
                // giving 4.99.
                double perPeriod = Math.floor(Double.parseDouble(StringsHelper.replace(number, StringUtils.decodeString("", ""), "", false)) / periods * 100.0)
                        / 100.0;
                // English locale keeps the decimal separator the same regardless of the device
                // language.
                Locale locale = Locale.ENGLISH;
                String format = StringUtils.decodeString("", "");
                formatArgs[0] = perPeriod;
                String formatted = String.format(locale, format, Arrays.copyOf(formatArgs, 1));
                // The formatted number replaces the match in place, so any currency text before or
                // after it is kept.
                String prefix = price.substring(0, RangeUtils.until(found.start(), found.end()).first);
                String suffix = price.substring(RangeUtils.until(found.start(), found.end()).last + 1);
                // In right-to-left layouts the result is wrapped in two fixed strings; otherwise
                // it is returned as is.
                if (LanguageHelper.isLayoutRtl(this)) {
                    return StringUtils.decodeString("", "") + prefix + formatted + suffix + StringUtils.decodeString("", "");
                }
                return "" + prefix + formatted + suffix;
            }
            return StringUtils.decodeString("", "");
        } catch (Exception e) {
            return StringUtils.decodeString("", "");
        }
    }

    /**
     * Dispatches on the clicked view's id. A null view or an unknown id falls through every check
     * and does nothing apart from the final large-screen step. Each card click shows only its own
     * select title, gives it a 1 dp padding, the select background and the selected flag, clears
     * those from the other two cards, sets selectedPlan, and sets the button text for that plan.
     */
    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num == null || num.intValue() != R.id.restore) {
            if (num == null || num.intValue() != R.id.subscription_1) {
                if (num == null || num.intValue() != R.id.subscription_2) {
                    if (num == null || num.intValue() != R.id.subscription_3) {
                        if (num == null || num.intValue() != R.id.subscription_close) {
                            if (num == null || num.intValue() != R.id.subscription_terms) {
                                // Privacy policy: logs an event, then opens the policy page with a
                                // resource title and the primary color.
                                if (num != null && num.intValue() == R.id.subscription_privacy_policy) {
                                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                    AdHelper2.openPolicy(this, getString(2131887161), getColor(R.color.primary_color), StringUtils.decodeString("", ""));
                                }
                            } else {
                                // Terms: opens PolicyActivity with five extras: three fixed
                                // strings, the primary color, a resource title and false.
                                Intent intent = new Intent(this, PolicyActivity.class);
                                intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                intent.putExtra(StringUtils.decodeString("", ""), getColor(R.color.primary_color));
                                intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                intent.putExtra(StringUtils.decodeString("", ""), getString(2131887376));
                                intent.putExtra(StringUtils.decodeString("", ""), false);
                                startActivity(intent);
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                            }

                        } else {
                            // The close button takes the same path as the system back button.
                            handleBack();
                        }

                    } else {
                        ((SubscriptionBinding) getBinding()).subscriptionButton.setText(getString(2131887353));
                        ((SubscriptionBinding) getBinding()).subscriptionSelectTitle1.setVisibility(View.INVISIBLE);
                        ((SubscriptionBinding) getBinding()).subscriptionSelectTitle2.setVisibility(View.INVISIBLE);
                        ((SubscriptionBinding) getBinding()).subscriptionSelectTitle3.setVisibility(View.VISIBLE);
                        ((SubscriptionBinding) getBinding()).subscription3.setPadding(DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f));
                        ((SubscriptionBinding) getBinding()).subscription1.setPadding(0, 0, 0, 0);
                        ((SubscriptionBinding) getBinding()).subscription2.setPadding(0, 0, 0, 0);
                        this.selectedPlan = planThree;
                        ((SubscriptionBinding) getBinding()).subscription3.setBackgroundResource(R.drawable.bg_subscriotion_select);
                        ((SubscriptionBinding) getBinding()).subscription1.setBackground(null);
                        ((SubscriptionBinding) getBinding()).subscription2.setBackground(null);
                        ((SubscriptionBinding) getBinding()).subscription3Bg.setSelected(true);
                        ((SubscriptionBinding) getBinding()).subscription1Bg.setSelected(false);
                        ((SubscriptionBinding) getBinding()).subscription2Bg.setSelected(false);
                    }
                } else {
                    ((SubscriptionBinding) getBinding()).subscriptionButton.setText(getString(2131887640, StringUtils.decodeString("", "")));
                    ((SubscriptionBinding) getBinding()).subscriptionSelectTitle1.setVisibility(View.INVISIBLE);
                    ((SubscriptionBinding) getBinding()).subscriptionSelectTitle2.setVisibility(View.VISIBLE);
                    ((SubscriptionBinding) getBinding()).subscriptionSelectTitle3.setVisibility(View.INVISIBLE);
                    ((SubscriptionBinding) getBinding()).subscription2.setPadding(DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f));
                    ((SubscriptionBinding) getBinding()).subscription1.setPadding(0, 0, 0, 0);
                    ((SubscriptionBinding) getBinding()).subscription3.setPadding(0, 0, 0, 0);
                    this.selectedPlan = planTwo;
                    ((SubscriptionBinding) getBinding()).subscription2.setBackgroundResource(R.drawable.bg_subscriotion_select);
                    ((SubscriptionBinding) getBinding()).subscription1.setBackground(null);
                    ((SubscriptionBinding) getBinding()).subscription3.setBackground(null);
                    ((SubscriptionBinding) getBinding()).subscription2Bg.setSelected(true);
                    ((SubscriptionBinding) getBinding()).subscription1Bg.setSelected(false);
                    ((SubscriptionBinding) getBinding()).subscription3Bg.setSelected(false);
                }

            } else {
                ((SubscriptionBinding) getBinding()).subscriptionButton.setText(getString(2131887353));
                ((SubscriptionBinding) getBinding()).subscription1.setBackgroundResource(R.drawable.bg_subscriotion_select);
                ((SubscriptionBinding) getBinding()).subscription2.setBackground(null);
                ((SubscriptionBinding) getBinding()).subscription3.setBackground(null);
                ((SubscriptionBinding) getBinding()).subscriptionSelectTitle1.setVisibility(View.VISIBLE);
                ((SubscriptionBinding) getBinding()).subscriptionSelectTitle2.setVisibility(View.INVISIBLE);
                ((SubscriptionBinding) getBinding()).subscriptionSelectTitle3.setVisibility(View.INVISIBLE);
                ((SubscriptionBinding) getBinding()).subscription1.setPadding(DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f));
                ((SubscriptionBinding) getBinding()).subscription2.setPadding(0, 0, 0, 0);
                ((SubscriptionBinding) getBinding()).subscription3.setPadding(0, 0, 0, 0);
                this.selectedPlan = planOne;
                ((SubscriptionBinding) getBinding()).subscription1Bg.setSelected(true);
                ((SubscriptionBinding) getBinding()).subscription2Bg.setSelected(false);
                ((SubscriptionBinding) getBinding()).subscription3Bg.setSelected(false);
            }

        } else {
            // Restore only marks the request and refreshes the billing lifecycle; the result
            // arrives through its callbacks.
            this.restoreRequested = true;
            SubscriptionLife subscriptionLife = this.subscriptionLife;
            if (subscriptionLife != null) {
                subscriptionLife.refresh();
            }
        }

        // The card click handlers above set the selected flags, but on large screens the drawn
        // selection comes from updateSelectionStates, which has to be called again to redraw it.
        if (AppContextProvider.isLargeScreen(this) && view != null
                && kotlin.collections.ArraysKt.contains(new int[]{R.id.subscription_1, R.id.subscription_2, R.id.subscription_3}, view.getId())) {
            updateSelectionStates();
        }
    }

    /**
     * Refreshes billing state each time the screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SubscriptionLife subscriptionLife = this.subscriptionLife;
        if (subscriptionLife != null && subscriptionLife != null) {
            subscriptionLife.refresh();
        }
    }

    /**
     * Chooses the starting layout. The condition reduces to: the can_use_3_day_subscription pref
     * is false, or debug mode is on and the intent extra equals a fixed string. If it holds, the
     * middle card is hidden, the two remaining cards get 43 dp outer and 13 dp inner margins, and
     * the first plan is selected. Otherwise the middle plan is selected. handleBack uses the same
     * condition, and the two must stay in step.
     */
    public final void setupPlanSelection() {
        if (!LockPrefs.getInstance().readBoolean(this, "can_use_3_day_subscription", true) && (!AppLockManager.getInstance(this).isDebugMode()
                || !java.util.Objects.equals(getIntent().getStringExtra(StringUtils.decodeString("", "")), StringUtils.decodeString("", "")))
                || AppLockManager.getInstance(this).isDebugMode()
                && java.util.Objects.equals(getIntent().getStringExtra(StringUtils.decodeString("", "")), StringUtils.decodeString("", ""))) {
            ((SubscriptionBinding) getBinding()).subscription2.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = ((SubscriptionBinding) getBinding()).subscription1.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
            layoutParams2.setMarginEnd(DensityUtils.dpToPx(13.0f));
            layoutParams2.setMarginStart(DensityUtils.dpToPx(43.0f));
            ((SubscriptionBinding) getBinding()).subscription1.setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams3 = ((SubscriptionBinding) getBinding()).subscription3.getLayoutParams();
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) layoutParams3;
            layoutParams4.setMarginEnd(DensityUtils.dpToPx(43.0f));
            ((SubscriptionBinding) getBinding()).subscription3.setLayoutParams(layoutParams4);
            ((SubscriptionBinding) getBinding()).subscription1.setBackgroundResource(R.drawable.bg_subscriotion_select);
            ((SubscriptionBinding) getBinding()).subscriptionSelectTitle1.setVisibility(View.VISIBLE);
            ((SubscriptionBinding) getBinding()).subscriptionSelectTitle2.setVisibility(View.INVISIBLE);
            ((SubscriptionBinding) getBinding()).subscriptionSelectTitle3.setVisibility(View.INVISIBLE);
            ((SubscriptionBinding) getBinding()).subscription1.setPadding(DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f), DensityUtils.dpToPx(1.0f));
            ((SubscriptionBinding) getBinding()).subscription2.setPadding(0, 0, 0, 0);
            ((SubscriptionBinding) getBinding()).subscription3.setPadding(0, 0, 0, 0);
            this.selectedPlan = planOne;
            ((SubscriptionBinding) getBinding()).subscription3Bg.setImageResource(R.drawable.selector_subscription_bg_2);
            ((SubscriptionBinding) getBinding()).subscription1Bg.setImageResource(R.drawable.selector_subscription_bg_2);
            ((SubscriptionBinding) getBinding()).subscription1Bg.setSelected(true);
            ((SubscriptionBinding) getBinding()).subscriptionButton.setText(getString(2131887353));
        } else {
            ((SubscriptionBinding) getBinding()).subscriptionButton.setText(getString(2131887640, StringUtils.decodeString("", "")));
            ((SubscriptionBinding) getBinding()).subscription2Bg.setSelected(true);
            this.selectedPlan = planTwo;
        }
        // On large screens the selection is drawn by updateSelectionStates rather than by the
        // resources set above.
        if (AppContextProvider.isLargeScreen(this)) {
            updateSelectionStates();
        }
    }

    public final int computeLayoutRatioUnused() {
        return 0;
    }

    /**
     * Routes the system back key through handleBack so back and the close button behave the same.
     */
    @Override
    public final void onBackPressed() {
        handleBack();
    }

    /**
     * When the 3-day offer is not available (the same condition as setupPlanSelection) the screen
     * just closes with an animation. Otherwise it shows the 3-day bottom-sheet dialog, whose
     * message contains the first plan's price, and logs an event with the source when one is known
     * plus a second event without it. The screen stays open under the dialog, and
     * MultiActionHandler variant 18 receives the dialog's callback.
     */
    @Override
    public final void handleBack() {
        if (!LockPrefs.getInstance().readBoolean(this, "can_use_3_day_subscription", true) && (!AppLockManager.getInstance(this).isDebugMode()
                || !java.util.Objects.equals(getIntent().getStringExtra(StringUtils.decodeString("", "")), StringUtils.decodeString("", "")))
                || AppLockManager.getInstance(this).isDebugMode()
                && java.util.Objects.equals(getIntent().getStringExtra(StringUtils.decodeString("", "")), StringUtils.decodeString("", ""))) {
            finishWithAnimation();
            return;
        }

        String source = this.sourceFrom;
        String message = getString(2131887157, planOne.price);
        MultiActionHandler callback = new MultiActionHandler(this, (byte) 18);
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        Subscription3DayDialog dialog = new Subscription3DayDialog(this, R.style.BottomSheetDialog);
        dialog.activity = this;
        dialog.source = source;
        dialog.message = message;
        dialog.callback = callback;
        dialog.show();
        String currentSource = this.sourceFrom;
        if (currentSource != null) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), currentSource);
        }

        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }

    /**
     * The work is posted to the root so that SubscriptionTask variant 2 runs after the view has
     * been laid out for the new configuration.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ((SubscriptionBinding) getBinding()).rootView.post(new SubscriptionTask(this, (byte) 2));
    }

    /**
     * Teardown is handed to releaseResources.
     */
    @Override
    public final void onDestroy() {
        releaseResources();
    }

    /**
     * Only the product id of the selected plan is saved; setupView hands it to a RestoreTask when
     * the activity is recreated.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SubscriptionPlan subscriptionPlan = this.selectedPlan;
        if (subscriptionPlan != null) {
            outState.putString(savedStateKey, subscriptionPlan.productId);
        }
    }

    /**
     * Left empty, so calls to it do nothing for this screen; setupView already lays the window out
     * edge to edge with transparent bars.
     */
    @Override
    public void fitStatusBarViewByPadding(View statusBarPadding) {
    }
}
