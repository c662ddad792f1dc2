/*
 * Shows a theme's preview with a download button, then hands the downloaded theme to the detail
 * screen and returns the file path and index to the caller. onCreate reads the theme from the
 * intent, binds the views and starts a native ad when isWideLayout is false. It also snapshots the
 * initial constraints into constraintSet. adjustLayout re-fits the ad, button and preview areas
 * and runs after creation and from posted or layout-change callbacks. It either restores that
 * snapshot or applies a landscape arrangement tracked by layoutAdjusted. The shared
 * ThemeDownloader is the download state: handleBack checks it, onDestroy cancels it, and
 * downloadedFile feeds openThemeDetail.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.appcompat.app.ActionBar;

import unnamed.InsetsCompat;
import unnamed.ThemeInfo;
import unnamed.StringUtils;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.DownloadTIpsDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SendCodeTipsDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.common.dialog.CommonBottomSheetDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.AdCallback2;
import unnamed.AdHelper;
import unnamed.ThemeDownloadNativeAdHelper;
import unnamed.AnalyticsLogger;
import unnamed.AppContextProvider;
import unnamed.AdInfoStore;
import unnamed.ArrayUtils;
import unnamed.BackNavigator;
import unnamed.BaseActivity;
import unnamed.DensityUtils;
import unnamed.CompatHelper;
import unnamed.ContextElementSet;
import unnamed.CoroutineScopeLike;
import unnamed.DefaultHolder;
import androidx.core.graphics.Insets;
import unnamed.LayoutChangeListener;
import unnamed.MultiActionListener;
import unnamed.PostRunnable;
import unnamed.RemoteConfig;
import unnamed.DisplayHelper;
import unnamed.StringHelper;
import unnamed.TaggedAction;
import unnamed.ThreadUtils;
import unnamed.ThemeDownloader;
import unnamed.UiActionTask;
import unnamed.AppLockManager;
import unnamed.ViewClickHandler;
import unnamed.ViewClickListener;
import unnamed.ThemeDownloadClickListener;
import unnamed.ThemeLayoutChangeListener;
import unnamed.ViewInsetsSource;

/**
 * Implements CoroutineScope by delegating to the context of the scope field, so coroutines
 * launched here use that context.
 */
public final class ThemeDownloadActivity extends BaseActivity implements kotlinx.coroutines.CoroutineScope {
    /**
     * Intent keys: THEME_INFO_KEY carries the Serializable ThemeInfo, INDEX_KEY is sent on to the
     * detail screen, and the two RESULT_ keys are read from the incoming intent or written into
     * the result intent.
     */
    public static final String THEME_INFO_KEY = StringUtils.decodeString("", "");
    public static final String RESULT_PATH_KEY = StringUtils.decodeString("", "");
    public static final String INDEX_KEY = StringUtils.decodeString("", "");
    public static final String RESULT_INDEX_KEY = StringUtils.decodeString("", "");

    public ThemeInfo themeInfo;
    public String themeName;
    public String themeTag;
    public String themeId;
    public String sourceName;
    /**
     * Created in onCreate; its running flag decides whether back shows a confirmation sheet, and
     * onDestroy sets cancelled and disconnects its connection.
     */
    public ThemeDownloader downloader;
    public SendCodeTipsDialog networkTipsDialog;
    /**
     * Stays null until a download completes; while null, openThemeDetail passes a null path and
     * onResume skips its delayed step.
     */
    public File downloadedFile;
    /**
     * Cleared in onPause and set at the end of onResume, so onResume can tell whether a pause came
     * before it.
     */
    public boolean resumed;
    public ConstraintLayout contentLayout;
    public ConstraintLayout downloadLayout;
    public ImageView previewImage;
    public ConstraintLayout downloadProgressLayout;
    public LottieAnimationView downloadAnimation;
    public TextView progressText;
    public ProgressBar progressBar;
    public FrameLayout adContainer;
    public View adViewport;
    /**
     * Copy of the content layout's constraints as inflated and tweaked in onCreate; adjustLayout
     * applies it again to undo the landscape arrangement.
     */
    public ConstraintSet constraintSet;
    /**
     * True while the landscape arrangement built at the end of adjustLayout is in force; this
     * stops the same ConstraintSet from being applied on every call.
     */
    public boolean layoutAdjusted;
    public final AdCallback2 scope = RemoteConfig.createScope();
    /**
     * -1 means the theme has no preview resource, and onCreate then skips the Glide load.
     */
    public int previewId = -1;
    /**
     * Read from the incoming intent and echoed back both to the detail screen and in the result;
     * -1 when absent.
     */
    public int resultIndex = -1;

    /**
     * Idempotent re-fit of the screen to the current size, insets and ad state; each step writes
     * layout params only when the value differs. It can therefore run after every layout pass
     * without causing its own relayout loop.
     */
    public final void adjustLayout() {
        // Leaving the wide landscape case first restores the onCreate snapshot, so the steps below
        // start from the original constraints and not from the landscape ones.
        if (!isWideLayout() || !AppContextProvider.isLandscape(this)) {
            if (layoutAdjusted) {
                if (constraintSet != null) {
                    constraintSet.applyTo(contentLayout);
                }
                layoutAdjusted = false;
            }
        }
        // Visibility 8 is GONE and 0 is VISIBLE; the ad areas are hidden whenever isWideLayout is
        // true.
        if (adViewport != null) {
            adViewport.setVisibility(isWideLayout() ? 8 : 0);
        }
        if (adContainer != null) {
            adContainer.setVisibility(isWideLayout() ? 8 : 0);
        }
        boolean isLandscape = isWideLayout() && AppContextProvider.isLandscape(this);
        // With a nonzero cover mode, both button rows get a 24dp top margin, except in wide
        // landscape, where the ConstraintSet below places them.
        if (!isLandscape && StringHelper.getAdCoverMode(this) != 0) {
            int[] targetIds = {R.id.layout_download, R.id.layout_download_progress};
            for (int viewId : targetIds) {
                View view = findViewById(viewId);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                int desiredTopMargin = DensityUtils.dpToPx(24.0f);
                // Comparing first matters because setLayoutParams requests a new layout, which
                // would trigger the layout listeners again.
                if (params.topMargin != desiredTopMargin) {
                    params.topMargin = desiredTopMargin;
                    view.setLayoutParams(params);
                }
            }
        }
        ConstraintLayout cl = contentLayout;
        InsetsCompat insets = ViewInsetsSource.getRootInsets(cl);
        androidx.core.graphics.Insets navBars;
        int bottomInset;
        // 135: system bars together with the display cutout
        if (insets != null && (navBars = insets.impl.getInsets(135)) != null) {
            bottomInset = navBars.bottom;
        } else {
            bottomInset = 0;
        }
        // Padding the viewport's bottom by the bar inset keeps the ad above the navigation bar;
        // with no insets the padding is 0.
        if (adViewport != null) {
            adViewport.setPadding(0, 0, 0, bottomInset);
        }
        int contentWidth = StringHelper.getMaxContentWidth(this);
        int[] widthIds = {R.id.layout_download, R.id.layout_download_progress, R.id.ad_viewport};
        for (int id : widthIds) {
            View targetView = findViewById(id);
            if (targetView != null) {
                ViewGroup.LayoutParams layoutParams2 = targetView.getLayoutParams();
                // A positive maximum width caps the rows; otherwise -1 (MATCH_PARENT) lets them
                // span the parent.
                int targetWidth = contentWidth > 0 ? contentWidth : -1;
                if (layoutParams2.width != targetWidth) {
                    layoutParams2.width = targetWidth;
                    targetView.setLayoutParams(layoutParams2);
                }
            }
        }
        // Sizes the ad cover to the viewport; this runs only when ads are shown and both ad views
        // exist.
        if (!isWideLayout()) {
            View viewport = adViewport;
            View adCoverContainer = adContainer;
            if (viewport != null && adCoverContainer != null) {
                // The helper is shared, and it keeps the saved layout params and the ratio cache
                // across calls.
                ThemeDownloadNativeAdHelper manager = DefaultHolder.instance;
                int targetWidth2 = viewport.getWidth();
                int heightAvailable = viewport.getHeight() - viewport.getPaddingTop() - viewport.getPaddingBottom();
                WeakHashMap ratioCache = manager.unusedCache;
                // Cover mode 0 puts back whatever saveLayoutParams stored; other modes need a
                // measured viewport width before resizing.
                if (StringHelper.getAdCoverMode(this) == 0) {
                    manager.restoreLayoutParams(adCoverContainer);
                } else if (targetWidth2 > 0) {
                    View coverView = adCoverContainer.findViewById(R.id.ad_cover_layout);
                    if (coverView != null && coverView.getWidth() > 0 && coverView.getHeight() > 0 && heightAvailable > 0) {
                        Float mediaRatio = (Float) ratioCache.get(coverView);
                        if (mediaRatio == null) {
                            mediaRatio = (float) coverView.getHeight() / coverView.getWidth();
                            ratioCache.put(coverView, mediaRatio);
                        }
                        // The current params are saved before any change so that cover mode 0 can
                        // restore them later.
                        manager.saveLayoutParams(adCoverContainer);
                        manager.saveLayoutParams(coverView);
                        // The height the container uses beyond the cover itself, taken out of the
                        // available height so that the cover plus its surroundings still fit.
                        int verticalSpare = Math.max(0, adCoverContainer.getHeight() - coverView.getHeight());
                        ViewGroup.LayoutParams layoutParams3 = adCoverContainer.getLayoutParams();
                        // Gravity 1 is CENTER_HORIZONTAL; params that are not FrameLayout params
                        // count as already centred, so only the width is compared.
                        int currentGravity = layoutParams3 instanceof FrameLayout.LayoutParams
                                ? ((FrameLayout.LayoutParams) layoutParams3).gravity : 1;
                        if (layoutParams3.width != targetWidth2 || currentGravity != 1) {
                            layoutParams3.width = targetWidth2;
                            if (layoutParams3 instanceof FrameLayout.LayoutParams) {
                                ((FrameLayout.LayoutParams) layoutParams3).gravity = 1;
                            }
                            adCoverContainer.setLayoutParams(layoutParams3);
                        }
                        // Height follows the cached ratio at the viewport width (at least 1px) and
                        // is capped by the free height, but never below 120dp. Example at density
                        // 2: ratio 0.5 and width 1000 give 500; free height 600 minus spare 100
                        // gives 500, and max(240, 500) = 500, so the height is 500.
                        int targetAdHeight = Math.min(Math.max(1, Math.round(mediaRatio.floatValue() * targetWidth2)),
                                Math.max(DensityUtils.dpToPx(120.0f), heightAvailable - verticalSpare));
                        ViewGroup.LayoutParams mediaLayoutParams = coverView.getLayoutParams();
                        if (mediaLayoutParams.width != -1 || mediaLayoutParams.height != targetAdHeight) {
                            mediaLayoutParams.width = -1;
                            mediaLayoutParams.height = targetAdHeight;
                            coverView.setLayoutParams(mediaLayoutParams);
                        }
                        // The media view and each child, plus the image view, are stretched to
                        // fill the resized cover so the creative scales with it.
                        ViewGroup mediaContainer = (ViewGroup) adCoverContainer.findViewById(R.id.ad_cover_mediaview);
                        if (mediaContainer != null) {
                            manager.matchParentSize(mediaContainer);
                            int i = 0;
                            int childCount = mediaContainer.getChildCount();
                            while (i < childCount) {
                                manager.matchParentSize(mediaContainer.getChildAt(i));
                                i++;
                            }
                        }
                        View imageView = adCoverContainer.findViewById(R.id.ad_cover_imageview);
                        if (imageView != null) {
                            manager.matchParentSize(imageView);
                        }
                    }
                }
            }
        }
        // Only the wide landscape case goes on; in every other case the first block has already
        // reset layoutAdjusted, so the method returns here.
        if (!isWideLayout() || !AppContextProvider.isLandscape(this)) {
            if (layoutAdjusted) {
                adjustLayout();
                return;
            }
            return;
        }
        ConstraintLayout cl2 = contentLayout;
        // Zero sizes mean the layout is not measured yet; a later call will do this work.
        if (cl2 != null && cl2.getWidth() > 0 && cl2.getHeight() > 0) {
            View toolbar = findViewById(R.id.toolbar);
            View previewView = previewImage;
            if (previewView != null) {
                InsetsCompat insets2 = ViewInsetsSource.getRootInsets(cl2);
                androidx.core.graphics.Insets systemBars;
                int systemBarInset;
                // 7: status, navigation and caption bars
                if (insets2 != null && (systemBars = insets2.impl.getInsets(7)) != null) {
                    systemBarInset = systemBars.bottom;
                } else {
                    systemBarInset = 0;
                }
                // Gap between sections and button-row height, used both in the height budget and
                // in the constraints below.
                int sectionGapPx = DensityUtils.dpToPx(24.0f);
                int buttonHeightPx = DensityUtils.dpToPx(52.0f);
                // Vertical room left for the preview: content height minus paddings, toolbar,
                // bottom bar inset, one button row and three gaps (above the preview, below it,
                // below the buttons). At density 2: 1000 - 150 toolbar - 50 inset - 104 - 3*48 =
                // 552.
                int constrainedHeight = (((((((cl2.getHeight() - cl2.getPaddingTop()) - cl2.getPaddingBottom()) - toolbar.getHeight()) - systemBarInset) - buttonHeightPx) - sectionGapPx) - sectionGapPx) - sectionGapPx;
                int usableHeight = Math.max(constrainedHeight, 1);
                int contentWidth2 = StringHelper.getMaxContentWidth(this);
                if (contentWidth2 <= 0) {
                    // With no configured maximum, 20dp margins on each side are taken off the
                    // layout width.
                    contentWidth2 = cl2.getWidth() - DensityUtils.dpToPx(40.0f);
                }
                int heightMax = (int) (usableHeight * 0.7f);
                // Preview height is the smallest of 70% of the room, 360dp and the height a 98:156
                // preview would have at full width. Continuing the example: 552*0.7 = 386, and the
                // width 800 gives 1273 against 720 for 360dp, so the height is 386.
                int constrainedHeight2 = Math.min(Math.max(heightMax, 1), Math.min(DensityUtils.dpToPx(360.0f), (int) (contentWidth2 * 156.0f / 98.0f)));
                // Width is derived from the chosen height with the same 98:156 aspect: 98*386/156
                // = 242.
                int constrainedWidth = (int) ((98.0f * constrainedHeight2) / 156.0f);
                int targetPreviewWidth = Math.max(constrainedWidth, 1);
                ViewGroup.LayoutParams previewParamsRaw = previewView.getLayoutParams();
                ConstraintLayout.LayoutParams previewParams = (ConstraintLayout.LayoutParams) previewParamsRaw;
                View bottomControls = downloadLayout;
                ViewGroup.LayoutParams bottomParamsRaw = bottomControls.getLayoutParams();
                ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) bottomParamsRaw;
                // The constraints are rebuilt only on first entry or when the size or inset has
                // changed since the last apply.
                if (!layoutAdjusted || previewParams.width != targetPreviewWidth || previewParams.height != constrainedHeight2 || bottomParams.bottomMargin != sectionGapPx + systemBarInset) {
                    layoutAdjusted = true;
                    if (adContainer != null) {
                        adContainer.setVisibility(8);
                    }
                    if (adViewport != null) {
                        adViewport.setVisibility(8);
                    }
                    // Starts from the live constraints, then pins the preview between the toolbar
                    // and the button row with the 24dp gaps; 3 and 4 are TOP and BOTTOM.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(cl2);
                    set.constrainWidth(R.id.iv_preview, targetPreviewWidth);
                    set.constrainHeight(R.id.iv_preview, constrainedHeight2);
                    set.connect(R.id.iv_preview, 3, R.id.toolbar, 4, sectionGapPx);
                    set.connect(R.id.iv_preview, 4, R.id.layout_download, 3, sectionGapPx);
                    set.getConstraint(R.id.iv_preview).layout.horizontalBias = 0.5f;
                    int[] bottomIds = {R.id.layout_download, R.id.layout_download_progress};
                    for (int id2 : bottomIds) {
                        // Removing the rows' top constraint and tying their bottom to the parent
                        // (id 0) keeps them at the bottom. The margin includes the bar inset so
                        // they clear the navigation bar.
                        set.clear(id2, 3);
                        set.connect(id2, 4, 0, 4, sectionGapPx + systemBarInset);
                        set.constrainHeight(id2, buttonHeightPx);
                    }
                    set.applyTo(cl2);
                }
            }
        }
    }

    /**
     * Does nothing once the activity is no longer alive. Otherwise it opens the detail screen when
     * a theme is known, then returns RESULT_OK (-1) with the file path and index and finishes.
     */
    public final void openThemeDetail() {
        if (!isAlive()) {
            return;
        }
        ThemeInfo tempThemeInfo = themeInfo;
        if (tempThemeInfo != null) {
            Intent intent = new Intent(this, ThemeDetailActivity.class);
            intent.putExtra(StringUtils.decodeString("", ""), downloadedFile != null ? downloadedFile.getAbsolutePath() : null);
            intent.putExtra(StringUtils.decodeString("", ""), themeId);
            intent.putExtra(INDEX_KEY, resultIndex);
            intent.putExtra(StringUtils.decodeString("", ""), themeInfo != null ? Boolean.valueOf(themeInfo.isLocked) : null);
            intent.putExtra(StringUtils.decodeString("", ""), sourceName);
            // The name and both detail fields are passed only when the theme has detail data.
            if (tempThemeInfo.hasDetail) {
                intent.putExtra(StringUtils.decodeString("", ""), tempThemeInfo.name);
                intent.putExtra(StringUtils.decodeString("", ""), tempThemeInfo.detailPrimary);
                intent.putExtra(StringUtils.decodeString("", ""), tempThemeInfo.detailSecondary);
            }
            startActivity(intent);
        }
        // The result is set even when themeInfo is null, so the caller still gets the path
        // (possibly null) and index.
        Intent result = new Intent();
        result.putExtra(RESULT_PATH_KEY, downloadedFile != null ? downloadedFile.getAbsolutePath() : null);
        result.putExtra(RESULT_INDEX_KEY, resultIndex);
        setResult(-1, result);
        finish();
    }

    /**
     * During a download, back logs an event and shows a bottom-sheet confirmation instead of
     * leaving; otherwise it navigates back directly.
     */
    public final void handleBack() {
        ThemeDownloader downloadHandle = downloader;
        if (downloadHandle != null && downloadHandle.running) {
            AnalyticsLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            CommonBottomSheetDialog sheetDialog = new DownloadTIpsDialog(this, R.style.BottomSheetDialog);
            sheetDialog.listener = new TaggedAction(this, (byte) 21);
            sheetDialog.show();
            return;
        }
        BackNavigator.navigateBack(this);
    }

    /**
     * True when the ad store reports ad-free or the user is subscribed. Every caller here uses it
     * to hide the ad areas and to allow the landscape arrangement.
     */
    public final boolean isWideLayout() {
        if (!AdInfoStore.getInstance(this).isAdFree()) {
            AppLockManager.getInstance(this);
            if (!AppLockManager.isSubscribed(this)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.context;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        View configView = findViewById(R.id.content_layout);
        if (configView != null) {
            configView.post(new PostRunnable(this, (byte) 3));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_download);
        downloader = new ThemeDownloader();
        themeId = getIntent().getStringExtra(StringUtils.decodeString("", ""));
        sourceName = getIntent().getStringExtra(StringUtils.decodeString("", ""));
        // On API 33 and above a compat helper reads the Serializable; below that, a value of any
        // other type is treated as null.
        int n = Build.VERSION.SDK_INT;
        ThemeInfo info;
        if (n >= 33) {
            info = (ThemeInfo) CompatHelper.getSerializableExtraCompat(getIntent(), THEME_INFO_KEY);
        } else {
            Serializable serializableExtra = getIntent().getSerializableExtra(THEME_INFO_KEY);
            if (serializableExtra instanceof ThemeInfo) {
                info = (ThemeInfo) serializableExtra;
            } else {
                info = null;
            }
        }
        themeInfo = info;
        // All derived fields fall back to null or -1 when no theme was passed.
        themeName = info != null ? info.name : null;
        previewId = info != null ? info.bgResId : -1;
        themeTag = info != null ? info.customTag : null;
        getIntent().getIntExtra(INDEX_KEY, -1);
        resultIndex = getIntent().getIntExtra(RESULT_INDEX_KEY, -1);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        adViewport = findViewById(R.id.ad_viewport);
        progressBar = (ProgressBar) findViewById(R.id.pb_download);
        progressText = (TextView) findViewById(R.id.tv_download_progress);
        downloadAnimation = (LottieAnimationView) findViewById(R.id.lottie_download);
        downloadProgressLayout = (ConstraintLayout) findViewById(R.id.layout_download_progress);
        previewImage = (ImageView) findViewById(R.id.iv_preview);
        downloadLayout = (ConstraintLayout) findViewById(R.id.layout_download);
        contentLayout = (ConstraintLayout) findViewById(R.id.content_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.activity_theme_detail));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickHandler(this, (byte) 27));
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // Ad-free users get the container hidden. Others attach it to the shared native ad helper
        // and post a follow-up step, then request an ad under the helper's lock.
        if (isWideLayout()) {
            if (adContainer != null) {
                adContainer.setVisibility(8);
            }
        } else {
            ThemeDownloadNativeAdHelper adManager = DefaultHolder.instance;
            adManager.attachContainer(this, 4, adContainer);
            if (adContainer != null) {
                adContainer.post(new PostRunnable(this, (byte) 0));
            }
            MultiActionListener adListener = new MultiActionListener(this, (byte) 25);
            synchronized (adManager) {
                adManager.loadAd(this, 4, adListener);
            }
        }
        DisplayHelper heightMetrics = DisplayHelper.getInstance();
        heightMetrics.updateScreenMetrics(this);
        int screenHeightNow = heightMetrics.screenHeight;
        DisplayHelper widthMetrics = DisplayHelper.getInstance();
        widthMetrics.updateScreenMetrics(this);
        int screenWidthNow = widthMetrics.screenWidth;
        // Small means at most 1280px tall, or exactly 1776x1080; for example, 1920 tall is not
        // small, but 1776x1080 is. Small screens get a dp_20 top margin on the download row.
        boolean isSmallScreen = !(screenHeightNow > 1280 && (screenHeightNow != 1776 || screenWidthNow != 1080));
        if (contentLayout != null && isSmallScreen) {
            ConstraintSet set = new ConstraintSet();
            set.clone(contentLayout);
            set.setMargin(R.id.layout_download, 3, DensityUtils.dimenToPx(R.dimen.dp_20, this));
            set.applyTo(contentLayout);
        }
        if (downloadLayout != null) {
            downloadLayout.setOnClickListener(new ThemeDownloadClickListener(this));
        }
        // The preview is loaded with corners rounded by dp_8.
        if (previewId != -1) {
            Glide.with(this).load(previewId)
                    .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) (getResources().getDimension(R.dimen.dp_8))))
                    .into(previewImage);
        }
        // Built once here with a network icon, so it can be shown later without being rebuilt.
        String string = getString(R.string.tips_title);
        String string2 = getString(R.string.tips_network);
        networkTipsDialog = new SendCodeTipsDialog(this, string, string2, R.drawable.ic_network);
        networkTipsDialog.listener = new AdHelper((byte) 26);
        // Size tweaks for specific screens; any exception, such as a missing view or unexpected
        // params, is printed and leaves the layout as inflated.
        try {
            DisplayHelper metrics = DisplayHelper.getInstance();
            metrics.updateScreenMetrics(this);
            // Under 1000px tall, the preview width is scaled to 90% (300px becomes 270px); tablets
            // get 80% and tighter top margins.
            if (metrics.screenHeight < 1000) {
                ViewGroup.LayoutParams layoutParams = previewImage.getLayoutParams();
                layoutParams.width = (int) (layoutParams.width * 0.9d);
                if (previewImage != null) {
                    previewImage.setLayoutParams(layoutParams);
                }
            } else if (DisplayHelper.isTablet(this)) {
                ViewGroup.LayoutParams layoutParams2 = previewImage.getLayoutParams();
                layoutParams2.width = (int) (layoutParams2.width * 0.8d);
                if (previewImage != null) {
                    previewImage.setLayoutParams(layoutParams2);
                }
                ViewGroup.LayoutParams layoutParams3 = adViewport != null ? adViewport.getLayoutParams() : null;
                ConstraintLayout.LayoutParams viewportParams = (ConstraintLayout.LayoutParams) layoutParams3;
                viewportParams.topMargin = DensityUtils.dpToPx(17.0f);
                if (adViewport != null) {
                    adViewport.setLayoutParams(viewportParams);
                }
                ViewGroup.LayoutParams layoutParams5 = previewImage != null ? previewImage.getLayoutParams() : null;
                ConstraintLayout.LayoutParams previewParams = (ConstraintLayout.LayoutParams) layoutParams5;
                previewParams.topMargin = 0;
                if (previewImage != null) {
                    previewImage.setLayoutParams(previewParams);
                }
                ViewGroup.LayoutParams layoutParams7 = downloadLayout != null ? downloadLayout.getLayoutParams() : null;
                ConstraintLayout.LayoutParams downloadParams = (ConstraintLayout.LayoutParams) layoutParams7;
                downloadParams.topMargin = DensityUtils.dimenToPx(R.dimen.dp_2, this);
                if (downloadLayout != null) {
                    downloadLayout.setLayoutParams(downloadParams);
                }
                ViewGroup.LayoutParams layoutParams8 = downloadProgressLayout != null ? downloadProgressLayout.getLayoutParams() : null;
                ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) layoutParams8;
                progressParams.topMargin = DensityUtils.dimenToPx(R.dimen.dp_2, this);
                if (downloadProgressLayout != null) {
                    downloadProgressLayout.setLayoutParams(progressParams);
                }
            }
            DisplayHelper metrics2 = DisplayHelper.getInstance();
            metrics2.updateScreenMetrics(this);
            // Under 700dp tall, the viewport and preview top margins are removed. The button rows
            // also get dp_5 when the screen is under 480dp or under 900px tall.
            if (metrics2.screenHeight < DensityUtils.dpToPx(700.0f)) {
                ViewGroup.LayoutParams layoutParams12 = adViewport != null ? adViewport.getLayoutParams() : null;
                ConstraintLayout.LayoutParams viewportParams2 = (ConstraintLayout.LayoutParams) layoutParams12;
                viewportParams2.topMargin = 0;
                if (adViewport != null) {
                    adViewport.setLayoutParams(viewportParams2);
                }
                ViewGroup.LayoutParams layoutParams13 = previewImage != null ? previewImage.getLayoutParams() : null;
                ConstraintLayout.LayoutParams previewParams2 = (ConstraintLayout.LayoutParams) layoutParams13;
                previewParams2.topMargin = 0;
                if (previewImage != null) {
                    previewImage.setLayoutParams(previewParams2);
                }
                boolean tallEnough = false;
                DisplayHelper metrics3 = DisplayHelper.getInstance();
                metrics3.updateScreenMetrics(this);
                if (metrics3.screenHeight >= DensityUtils.dpToPx(480.0f)) {
                    DisplayHelper metrics4 = DisplayHelper.getInstance();
                    metrics4.updateScreenMetrics(this);
                    tallEnough = metrics4.screenHeight >= 900;
                }
                if (!tallEnough) {
                    ViewGroup.LayoutParams layoutParams9 = downloadLayout != null ? downloadLayout.getLayoutParams() : null;
                    ConstraintLayout.LayoutParams downloadParams2 = (ConstraintLayout.LayoutParams) layoutParams9;
                    downloadParams2.topMargin = DensityUtils.dimenToPx(R.dimen.dp_5, this);
                    if (downloadLayout != null) {
                        downloadLayout.setLayoutParams(downloadParams2);
                    }
                    ViewGroup.LayoutParams layoutParams10 = downloadProgressLayout != null ? downloadProgressLayout.getLayoutParams() : null;
                    ConstraintLayout.LayoutParams progressParams2 = (ConstraintLayout.LayoutParams) layoutParams10;
                    progressParams2.topMargin = DensityUtils.dimenToPx(R.dimen.dp_5, this);
                    if (downloadProgressLayout != null) {
                        downloadProgressLayout.setLayoutParams(progressParams2);
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Snapshot used by adjustLayout to undo the landscape constraints; it is taken after the
        // margin tweaks above, so those are restored too.
        ConstraintSet initialSet = new ConstraintSet();
        initialSet.clone(contentLayout);
        constraintSet = initialSet;
        if (contentLayout != null) {
            // Layout-change listeners on the content and on both ad views give adjustLayout-style
            // work a chance to run once real sizes are known.
            contentLayout.addOnLayoutChangeListener(new ThemeLayoutChangeListener(this, (byte) 0));
        }
        ArrayList viewsToWatch = ArrayUtils.toArrayList(new View[]{adContainer, adViewport});
        int size = viewsToWatch.size();
        for (int index = 0; index < size; index++) {
            ((View) viewsToWatch.get(index)).addOnLayoutChangeListener(new ThemeLayoutChangeListener(this, (byte) 1));
        }
        getOnBackPressedDispatcher().addCallback(this, new UiActionTask(this, (byte) 8));
        fitStatusBarViewByPadding(findViewById(R.id.content_layout));
        AnalyticsLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        // Views are usually not measured yet during onCreate, so the size-dependent parts skip
        // this call and are left to the later callbacks.
        adjustLayout();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ThemeDownloader downloadHandle = downloader;
        if (downloadHandle != null) {
            try {
                downloadHandle.cancelled = true;
                HttpURLConnection connection = (HttpURLConnection) downloadHandle.connection;
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (final Throwable th) {
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Tells the next onResume that a pause happened.
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConstraintLayout targetLayout4 = contentLayout;
        if (targetLayout4 != null) {
            // Re-fit work is posted so it runs after the resumed layout.
            targetLayout4.post(new PostRunnable(this, (byte) 1));
        }
        // A half-second delayed step runs only when a downloaded file exists and this resume
        // follows a pause or is the first one.
        if (!resumed && downloadedFile != null) {
            ThreadUtils.postDelayed(new PostRunnable(this, (byte) 2), 500L);
        }
        resumed = true;
    }
}
