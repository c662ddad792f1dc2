package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.ThemeSubscriptionDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.zennolix.common.db.NewThemeInfoDb;
import com.zennolix.common.dialog.BaseBottomSheetDialog;

import java.io.File;

import unnamed.AppLockDatabase;
import unnamed.AppLockManager;
import unnamed.BaseActivity;
import unnamed.ConfigUtils;
import unnamed.ListUtils;
import unnamed.LoadState;
import unnamed.LockPrefs;
import applock.lockapps.fingerprint.password.locker.view.MaskImageView;
import unnamed.PlayState;
import unnamed.RewardAdLoader;
import unnamed.RewardAdManager;
import unnamed.RewardState;
import unnamed.SqlDatabase;
import unnamed.SqlStatement;
import unnamed.StringUtils;
import unnamed.ThemeDetailTask;
import unnamed.ThemePlayer;

/**
 * Preview of one lock-screen theme with its apply button. A locked theme is unlocked first, by a
 * rewarded video or a subscription (ThemeSubscriptionDialog); applying stores it as the current
 * theme of the lock screen. Live themes play their video in the preview.
 */
public final class ThemeDetailActivity extends BaseActivity implements View.OnClickListener {
    /** A theme was applied; the home screen clears it once it has reacted. */
    public static boolean themeChanged;
    /** Cleared when the lock screen's theme button leads back into the themes. */
    public static boolean resumeFromLock;
    public static boolean resetOnReturn;
    public static boolean dislike;
    /** The rewarded video granted its reward; the theme is unlocked on the next resume. */
    public static boolean rewardEarned;
    public static boolean rewardShowing;
    /** A subscription purchase was started from the unlock dialog. */
    public static boolean subscriptionPending;

    public MaskImageView previewImage;
    public VideoView previewVideo;
    public View applyButton;
    public TextView applyText;
    public ImageView applyIcon;
    public LottieAnimationView loadingAnim;
    public View loadingLayout;
    public View actionView;
    public View actionButton;
    public BaseBottomSheetDialog loadingDialog;
    public ThemeSubscriptionDialog subscriptionDialog;

    public RewardState rewardState = RewardState.NONE;
    public LoadState loadState = LoadState.IDLE;
    public PlayState playState = PlayState.STOPPED;
    public int blurLevel;
    public int dimLevel;
    public boolean settingsApplied;
    public boolean applyPending;
    public boolean applying;
    public boolean resumed;
    public boolean pendingSuccessToast;
    public boolean purchaseHandled;
    /** Image results wait until the enter animation is over. */
    public boolean delayLoadCallback = true;
    public boolean loadCallbackReady;
    /** The unlock dialog waits for the rewarded video. */
    public boolean waitingForReward;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public String themePath;
    public String previewUrl;
    public String themeName;
    public String entrance;
    public boolean locked;
    /** A photo theme of the user, which can still be edited. */
    public boolean isCustom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_detail);
        previewImage = findViewById(R.id.preview_image);
        previewVideo = findViewById(R.id.preview_video);
        applyButton = findViewById(R.id.apply_button);
        applyText = findViewById(R.id.apply_text);
        applyIcon = findViewById(R.id.apply_icon);
        loadingAnim = findViewById(R.id.loading_anim);
        loadingLayout = findViewById(R.id.loading_layout);
        actionView = findViewById(R.id.action_view);
        actionButton = findViewById(R.id.action_button);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick());
        applyButton.setOnClickListener(this);

        Intent intent = getIntent();
        themePath = intent.getStringExtra(StringUtils.decodeString("", ""));
        previewUrl = intent.getStringExtra(StringUtils.decodeString("", ""));
        themeName = intent.getStringExtra(StringUtils.decodeString("", ""));
        entrance = intent.getStringExtra(StringUtils.decodeString("", ""));
        locked = intent.getBooleanExtra(StringUtils.decodeString("", ""), false);
        isCustom = intent.getBooleanExtra(StringUtils.decodeString("", ""), false);

        refreshPreview();
        refreshUi();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        loadCallbackReady = true;
    }

    /** Shows the theme image, or plays the theme video of a live theme. */
    public void refreshPreview() {
        String path = !TextUtils.isEmpty(themePath) && new File(themePath).exists() ? themePath : previewUrl;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (path.endsWith(".mp4") && new File(path).exists()) {
            ThemePlayer.INSTANCE.play(this, path);
        } else {
            Glide.with(this).load(path).into(previewImage);
        }
    }

    /** The apply button reads "unlock" while the theme still has to be unlocked. */
    public void refreshUi() {
        boolean needsUnlock = needsUnlock();
        applyText.setText(needsUnlock ? R.string.theme_unlock : R.string.theme_apply);
        applyIcon.setVisibility(needsUnlock ? View.VISIBLE : View.INVISIBLE);
        loadingAnim.cancelAnimation();
        loadingLayout.setVisibility(View.GONE);
        applying = false;
    }

    private boolean needsUnlock() {
        return locked && !AppLockManager.isSubscribed(this) && !AppLockDatabase.isThemeSet(this, themePath);
    }

    @Override
    public void onClick(View view) {
        if (view != applyButton || applying) {
            return;
        }
        if (needsUnlock()) {
            subscriptionDialog = new ThemeSubscriptionDialog(this);
            subscriptionDialog.show();
        } else {
            applyTheme();
        }
    }

    /** The unlock dialog asks for the rewarded video; it fails when none comes in time. */
    public void watchRewardVideo() {
        if (!RewardAdManager.canShowRewardAd(this)) {
            showUnlockFailed();
            return;
        }
        subscriptionDialog.setLoading(true);
        subscriptionDialog.dismissible = false;
        subscriptionDialog.setCancelable(false);
        waitingForReward = true;
        rewardShowing = true;
        RewardAdLoader.INSTANCE.show(this);
        handler.postDelayed(new ThemeDetailTask(this, (byte) 1), ConfigUtils.getThemeVideoAdWaitTime(this));
    }

    /** The rewarded video did not come within the wait time. */
    public void onRewardTimeout() {
        if (waitingForReward && !rewardEarned) {
            rewardShowing = false;
            showUnlockFailed();
        }
    }

    public void openSubscription() {
        subscriptionPending = true;
        SubscriptionActivity.start(this, entrance);
    }

    public void showUnlockFailed() {
        waitingForReward = false;
        loadState = LoadState.IDLE;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (subscriptionDialog != null) {
            subscriptionDialog.setLoading(false);
            subscriptionDialog.dismissible = true;
            subscriptionDialog.setCancelable(true);
        }
        Toast.makeText(this, R.string.theme_unlock_failed, Toast.LENGTH_SHORT).show();
    }

    /** Stores the theme as unlocked, then applies it. */
    public void applyUnlockedTheme() {
        if (subscriptionDialog != null) {
            subscriptionDialog.dismiss();
        }
        if (!TextUtils.isEmpty(themePath)) {
            ListUtils.performBlocking(NewThemeInfoDb.getInstance(this).themeInfoDao().database, false, true, connection -> {
                SqlStatement statement = ((SqlDatabase) connection).prepare("UPDATE new_theme_info SET isUnlock = 1 WHERE themePath = ?");
                try {
                    statement.bindText(1, themePath);
                    statement.step();
                } finally {
                    statement.close();
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        applyTheme();
    }

    /** Makes the theme the lock screen's current theme and closes the preview. */
    public void applyTheme() {
        if (isFinishing() || TextUtils.isEmpty(themePath)) {
            return;
        }
        applying = true;
        loadingLayout.setVisibility(View.VISIBLE);
        loadingAnim.playAnimation();
        // The lock screen and the theme lists know a theme by its name, or by its path without one.
        String current = !TextUtils.isEmpty(themeName) ? themeName : themePath;
        LockPrefs.getInstance().writePref(this, "current_theme", current, true);
        themeChanged = true;
        ThemeActivity.themeChanged = true;
        Toast.makeText(this, R.string.theme_applied, Toast.LENGTH_SHORT).show();
        finish();
    }

    /** Photo themes keep their edit actions. */
    public boolean shouldShowActions() {
        return isCustom;
    }

    /** Finishes the image load once the enter animation is over (ThemeDetailTask kind 7). */
    public void onPreviewLoaded() {
        if (delayLoadCallback && !loadCallbackReady) {
            handler.postDelayed(new ThemeDetailTask(this, (byte) 7), 300L);
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (shouldShowActions()) {
            actionView.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
        }
    }

    public void onPauseMediaItem() {
        if (playState == PlayState.PLAYING) {
            ThemePlayer.INSTANCE.stop(this);
            playState = PlayState.STOPPED;
        }
    }

    public void onBackClick() {
        if (subscriptionDialog != null && subscriptionDialog.isShowing() && subscriptionDialog.dismissible) {
            subscriptionDialog.dismiss();
            return;
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (pendingSuccessToast) {
            pendingSuccessToast = false;
            Toast.makeText(this, R.string.theme_unlocked, Toast.LENGTH_SHORT).show();
        }
        if (rewardEarned) {
            rewardEarned = false;
            waitingForReward = false;
            loadState = LoadState.IDLE;
            applyUnlockedTheme();
        } else if (subscriptionPending && AppLockManager.isSubscribed(this)) {
            subscriptionPending = false;
            purchaseHandled = true;
            applyUnlockedTheme();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        onPauseMediaItem();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (subscriptionDialog != null) {
            subscriptionDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        rewardShowing = false;
        super.onDestroy();
    }
}
