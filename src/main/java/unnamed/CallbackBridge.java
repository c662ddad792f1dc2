/*
 * A multi-role callback object: the byte `kind` fixed at construction decides what `target` holds,
 * and each interface method casts `target` to the owner it expects and forwards the event there.
 * Roles include lock-screen and relock dialogs, ad card and interstitial presenters, a cookie
 * store, a digest keyed by a long, and an EBML block parser that drives an `MkvReader` through
 * blockState 0, 1 and 2. The byte constructor builds `target` itself for some kinds, while the
 * other constructors take an owner or make a counter. Static helpers stand apart from any
 * instance: they open the two-table database, post or cancel notification 101, walk a `LayoutNode`
 * tree to run its ready callbacks, and turn a `Drawable` into a `Bitmap`. Calling a method that
 * belongs to another kind's role fails with a ClassCastException on `target`.
 */
package unnamed;

import androidx.media3.common.ParserException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RemoteViews;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.LockScreenActivity;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance serves the role chosen by its kind, so only the methods that match that role may
 * be called on it.
 */
public final class CallbackBridge implements RelockTimeListener, CacheKeyUpdater, DatabaseProvider, AdErrorReporter, PlaybackControlListener,
        RenameListener, VideoEventListener, FolderCreatedListener, Defaults, KeySetProvider, SearchQueryListener,
        CardClickListener, AdViewListener, PasswordTypeListener, CookieSink, CustomEventBannerListener, DialogCallback, android.widget.NumberPicker.OnValueChangeListener, RelockOptionListener {
    /**
     * Read by showCatchNotification for both the small icon and the app icon, with the launcher
     * drawable used when it is null; volatile so a value written by one thread is seen by the
     * notification code on another.
     */
    public static volatile IconProvider sharedConfig;
    /**
     * Selects the branch in onAction, onError, onUnlockAction, onSelected, onStop and onCancel,
     * and in the byte constructor which object becomes target; for example 0 means a
     * LockScreenView target and 24 an InterstitialMediaPresenter.
     */
    public final byte kind;
    /**
     * Untyped owner or state object; every method casts it to the type its role needs, so its real
     * type must match the kind it was built with.
     */
    public Object target;
    /** Kind 23: the web message port it stands for. */
    public org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface port;

    private final void doNothing() {
    }

    private final void skip() {
    }

    private final void noOp() {
    }

    private final void ignore() {
    }

    @Override
    public void updateDigest(byte[] seedBytes, Object valueHandle, MessageDigest digestTarget) {
        Long boxedValue = (Long) valueHandle;
        // The seed goes in before the value, and swapping the order would give a different digest.
        digestTarget.update(seedBytes);
        // The shared buffer is reused, so access to it is serialized
        synchronized ((ByteBuffer) target) {
            ((Buffer) (ByteBuffer) target).position(0);
            digestTarget.update(((ByteBuffer) target).putLong(boxedValue.longValue()).array());
        }
    }

    @Override
    public void togglePlayback() {
        final InterstitialMediaPresenter s = (InterstitialMediaPresenter) this.target;

        MediaOutputListener mediaOutputListener = s.playbackListener;
        VideoPlayer player = s.player;
        if (player != null) {
            if (player.isPlaying()) {
                s.pause();
                if (mediaOutputListener != null) {
                    mediaOutputListener.onPaused();
                }
            } else if (player.getPosition() > 0) {
                s.resume();
                if (mediaOutputListener != null) {
                    mediaOutputListener.onResumed();
                }
            } else {
                s.play();
            }
        }
        // Runs even when there is no player, so the controls always reflect the current state.
        s.updateControls();
    }

    /**
     * General constructor for the roles whose owner already exists: the owner becomes target as
     * given.
     */
    public CallbackBridge(Object owner, byte mode) {
        this.kind = mode;
        this.target = owner;
    }

    /**
     * Kind 22 holds a counter that starts at 0; the executor argument is not kept.
     */
    public CallbackBridge(Executor2 source) {
        this.kind = 22;
        this.target = new AtomicInteger(0);
    }

    @Override
    public void onPlaybackChanged() {
        InterstitialMediaPresenter s = (InterstitialMediaPresenter) this.target;

        VideoPlayer player = s.player;
        if (player != null) {
            player.toggleMute();

            MediaOutputListener mediaOutputListener = s.playbackListener;
            if (mediaOutputListener != null) {
                mediaOutputListener.onMuteChanged(!player.isMuted());
            }
        }
    }

    @Override
    public void onAction() {
        switch (kind) {
            case 24:
                final InterstitialMediaPresenter listController = (InterstitialMediaPresenter) target;
                if (listController.mediaView != null) {
                    listController.callback.onClose();
                }
                break;
            default:
                final AdCardPresenter presenter = (AdCardPresenter) target;
                // The context is taken from the card view before the link check, so a presenter
                // without a view fails here even for a banner that has no link.
                Context context = presenter.view.getView().getContext();
                ClickLink adBanner = presenter.banner.clickLink;
                if (adBanner != null) {
                    AdListener3 listener = presenter.listener;
                    if (listener == null || !listener.isBlocked()) {
                        if (listener == null) {
                            Preconditions4.openLink((String) adBanner.url, null, null, null, context);
                        } else {
                            listener.onClick(context);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return (SQLiteDatabase) target;
    }

    /**
     * Builds target from the kind alone: 14 looks up the camera cropping quirk, 17 makes a task
     * queue on one worker thread, 18 makes MediaUtils, 21 makes the 8-byte buffer that
     * updateDigest needs, 23 leaves target null because it uses port, and every other kind gets an
     * empty node vector.
     */
    public CallbackBridge(byte x) {
        kind = x;
        switch (kind) {
            case 14:
                target = (ExtraCroppingQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ExtraCroppingQuirk.class);
                break;
            case 17:
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // The handler receives this bridge while it is still being built, before target is
                // assigned on the next line.
                NotificationTaskHandler taskHandler = new NotificationTaskHandler(this, (byte) 18);
                this.target = new TaskQueue(executor, taskHandler, null);
                break;
            case 18:
                target = new MediaUtils((byte) 15);
                break;
            case 21:
                target = ByteBuffer.allocate(8);
                break;
            case 23:
                break;
            default:
                // Sixteen slots with size 0: consumers must read size rather than items.length, as
                // walkTree does.
                LayoutNode[] nodes = new LayoutNode[16];
                NodeVector vector = new NodeVector();
                vector.items = nodes;
                vector.size = 0;
                target = vector;
                break;
        }
    }

    private final void idle() {
    }

    private final void pass() {
    }

    /**
     * Opens or creates the app-private database, stamps version 1 and creates both tables if they
     * are missing. Each CREATE runs in its own try, so a failure on the cookie table is logged and
     * the stats table is still attempted. The database is returned either way; only a failure to
     * open it escapes.
     */
    public static SQLiteDatabase createDatabase(Context context) {
        SQLiteDatabase sQLiteDatabase = context.openOrCreateDatabase("com_my_target_sdk.db", Context.MODE_PRIVATE, null);
        // The version is set to 1 on every call, whatever value the file held before.
        sQLiteDatabase.setVersion(1);

        try {
            // Cookie rows: a key, the URI it came from, and the cookies as JSON text, all
            // required.
            sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_url_resolver_cookie( uri_key TEXT NOT NULL, uri TEXT NOT NULL, cookie_json TEXT NOT NULL)");
        } catch (Throwable th) {
            CommonUtils.logDebug(null, "CookieStore: create table cookie error, " + th);
        }

        try {
            // Pending stat sends: an autoincrement id, the URL, a creation and a deadline time in
            // milliseconds, and monitoring text.
            sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_stat_send( id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL, timestampMs INTEGER(8) NOT NULL, deadlineMs INTEGER(8) NOT NULL, monitoring TEXT NOT NULL)");
        } catch (Throwable th2) {
            CommonUtils.logDebug(null, "StatSend: create table statSender error, " + th2);
        }

        return sQLiteDatabase;
    }

    /**
     * With shouldCancel the notification with id 101 is removed and nothing is built. Otherwise a
     * silent low-importance channel is ensured, the custom view is styled, and the result is
     * posted under the same id 101, so each call replaces the previous notification. Nothing at
     * all happens when the system returns no NotificationManager.
     */
    public static void showCatchNotification(RemoteViews customView, PendingIntent pendingIntent, boolean shouldCancel) {
        DebugLog.log("all catch message is read.");
        Context applicationReflective = MediaUtils2.getApplicationReflective();

        NotificationManager notificationManager = (NotificationManager) applicationReflective.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (shouldCancel) {
                notificationManager.cancel(101);
                return;
            }
            // Channel setup turns off sound, badge, lights and vibration; any failure is logged
            // and the notification is still built and posted.
            try {
                NotificationChannel notificationChannel = new NotificationChannel("noti_catch_channel", "notiLock", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                NotificationHelper2 notificationHelper2 = new NotificationHelper2(applicationReflective);
                notificationHelper2.notificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                Log.e("EncryptedNotification", "Failed to create notification channel", e);
            }

            NotificationBuilder builder = new NotificationBuilder(applicationReflective, "noti_catch_channel");

            builder.contentView = customView;

            // Auto-cancel is passed as off and ongoing-event as on, with minimum priority and the
            // caller's pending intent as the tap action.
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
            builder.priority = Notification.PRIORITY_MIN;
            builder.contentIntent = pendingIntent;
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);

            // Small icon of the notification
            IconProvider iconProvider = sharedConfig;
            // The icon from sharedConfig wins when one is set; otherwise the launcher drawable is
            // used.
            if (iconProvider != null) {
                int iconId = iconProvider.getNotificationIcon();
                builder.notification.icon = iconId;
            } else {
                builder.notification.icon = R.drawable.ic_launcher_noti;
            }

            // Night mode is read from the uiMode night bits, the same test that picks the colors
            // below.
            boolean isDarkMode = (applicationReflective.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // Below Android 12 the custom view is colored here: white text on the primary color in
            // dark mode, black text on white otherwise. Any failure is ignored so the notification
            // still posts, just unstyled.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                try {
                    customView.setTextColor(R.id.tv_save_count, isDarkMode ? applicationReflective.getColor(R.color.white) : applicationReflective.getColor(R.color.black));
                    customView.setTextColor(R.id.tv_time, isDarkMode ? applicationReflective.getColor(R.color.white) : applicationReflective.getColor(R.color.black));
                    customView.setInt(R.id.root_container, "setBackgroundColor", isDarkMode ? applicationReflective.getColor(R.color.primary_color) : applicationReflective.getColor(R.color.white));
                    IconProvider config = sharedConfig;
                    int appIconId = config != null ? config.getAppIcon() : R.drawable.ic_launcher_noti;
                    customView.setImageViewResource(R.id.iv_app_icon, appIconId);
                } catch (Exception ignored) {
                }
            }

            // On API 35 and above a clone of the view with zero padding becomes the expanded view;
            // cloning keeps the collapsed view's padding unchanged.
            if (Build.VERSION.SDK_INT >= 35) {
                try {
                    RemoteViews containerView = customView.clone();
                    containerView.setViewPadding(R.id.root_container, 0, 0, 0, 0);
                    builder.bigContentView = containerView;
                    builder.setStyle(new NotificationStyle((byte) 5, false));
                } catch (Exception ignored) {
                }
            }

            Notification notification = builder.build();

            NotificationHelper2 notifChecker = new NotificationHelper2(applicationReflective);
            // Posting is skipped while notifications are disabled for the app, and a
            // SecurityException from a missing permission is only logged.
            if (androidx.core.app.NotificationManagerCompat.from(applicationReflective).areNotificationsEnabled()) {
                try {
                    notificationManager.notify(101, notification);
                } catch (SecurityException e) {
                    Log.e("EncryptedNotification", "Notification permission denied", e);
                }
            }
        }
    }

    /**
     * Depth-first recursion through the tree. A node runs its pending ready callbacks only when
     * its lifecycleState is 3, it is attached, and it is neither deactivated nor detaching. Its
     * children are visited whatever the parent's state, so recursion depth equals tree depth.
     */
    public static void walkTree(LayoutNode node) {
        if (node.lifecycleState == 3 && !node.isDeactivated && !node.isDetaching && node.isAttached) {
            NodeVector callbacks = node.pendingCallbacks;
            if (callbacks != null) {
                int callbackCount = callbacks.size;
                // The do-while is guarded by size rather than items.length, because a vector can
                // hold more slots than entries, such as 16 slots with 0 used.
                if (callbackCount > 0) {
                    Object[] entries = callbacks.items;
                    int i2 = 0;
                    do {
                        // Each entry pairs a CallbackTarget in first with the Combinable it
                        // receives in second.
                        CachedFile entry = (CachedFile) entries[i2];
                        ((CallbackTarget) entry.first).onReady((Combinable) entry.second);
                    } while (++i2 < callbackCount);
                }
            }
        }

        // The refresh flag is cleared on every visited node, including nodes whose callbacks were
        // skipped.
        node.needsRefresh = false;
        NodeVector children = node.getChildren();
        int childCount = children.size;
        if (childCount > 0) {
            Object[] childNodes = children.items;
            int i = 0;
            do {
                walkTree((LayoutNode) childNodes[i]);
            } while (++i < childCount);
        }
    }

    /**
     * A BitmapDrawable that already has a bitmap returns that same bitmap. Any other drawable is
     * drawn into a new ARGB_8888 bitmap sized from its bounds, or from its intrinsic size when the
     * bounds are empty, with each side at least 1. A ColorDrawable with empty bounds reports an
     * intrinsic size of -1 and so becomes 1x1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap createBitmap = Bitmap.createBitmap(!drawable.getBounds().isEmpty() ? drawable.getBounds().width() : Math.max(drawable.getIntrinsicWidth(), 1),
                drawable.getBounds().isEmpty() ? Math.max(drawable.getIntrinsicHeight(), 1) : drawable.getBounds().height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(createBitmap);
        // The drawable's own bounds are replaced: bounds of (10,10,60,60) become (0,0,50,50) and
        // stay that way after return.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    @Override
    public void onUnlockAction() {
        switch (kind) {
            case 2:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) target;
                // The dialog is made non-dismissible, a preference flag is set to true and
                // permissionRequested is marked before it is shown.
                lockScreenActivity.securityQuestionsDialog = new SetSecurityQuestionsDialog(lockScreenActivity, 2, true);
                lockScreenActivity.securityQuestionsDialog.dismissible = false;

                VaultPreferences.getInstance().writeBoolean(lockScreenActivity, StringUtils.decodeString("", ""), true);

                lockScreenActivity.permissionRequested = true;
                if (lockScreenActivity.securityQuestionsDialog != null) {
                    // The dismiss listener of kind 5 gets the activity so it can react when the
                    // dialog closes.
                    lockScreenActivity.securityQuestionsDialog.setOnDismissListener(new DismissListener(lockScreenActivity, (byte) 5));
                }

                // Any Throwable from show() is swallowed, so a dialog that cannot be attached to a
                // window leaves the activity running.
                try {
                    SetSecurityQuestionsDialog dialog = lockScreenActivity.securityQuestionsDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Throwable ignored) {
                }
                break;
            default:
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""));

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""));

                // Two analytics events are logged before the admin is removed.
                DeviceAdminCodecHelper.getInstance();
                SettingsActivity settingsActivity = (SettingsActivity) target;
                DeviceAdminCodecHelper.removeDeviceAdmin(settingsActivity);
                // Message 11 reaches the activity's handler 500 ms later, after the removal call
                // has returned.
                settingsActivity.uiHandler.sendEmptyMessageDelayed(11, 500);
                break;
        }
    }

    @Override
    public boolean isAllowed() {
        // Every request is allowed.
        return true;
    }

    @Override
    public void onDetached() {
    }

    /**
     * Maps the result code to its name only for logging. Codes 6, 7 and 8 are logged as errors
     * with conditionToken as the throwable, so for those codes the token must be a Throwable or
     * null. Every code, including unnamed ones such as 9, is passed on to the receiver.
     */
    public void onInstallResult(int resultCode, Object conditionToken) {
        String resultText;
        switch (resultCode) {
            case 1: {
                resultText = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                resultText = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                resultText = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                resultText = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                resultText = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                resultText = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                resultText = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                resultText = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                resultText = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                resultText = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            // A code such as 9 gets empty text, but it is never logged because only 6 to 8 reach
            // Log.e.
            default: {
                resultText = "";
                break;
            }
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultText, (Throwable) conditionToken);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public void onAdLoaded(Context context, View adView, AdClickEvent clickEvent) {
        RewardAdHolder drawableInjector = (RewardAdHolder) this.target;

        BaseAdCard adCallback = (BaseAdCard) drawableInjector.ad;
        if (adCallback != null) {
            adCallback.reportLoaded(context);
        }

        // The load timeout is cleared only on the video path; without a controller nothing stops
        // it here.
        if (((VideoController) drawableInjector.videoController) != null) {
            drawableInjector.clearTimeout();
            VideoController videoPresenter = (VideoController) drawableInjector.videoController;

            VideoLayout videoLayout = videoPresenter.layout;
            if (adView != null) {
                String tag1 = StringUtils.decodeString("", "");
                String logMessage = String.format(StringUtils.decodeString("", ""), videoLayout.getState());
                DebugLog.log(tag1, logMessage);
                videoLayout.contentView = adView;
                VideoSurface videoView = videoPresenter.surface;
                if (videoView != null) {
                    videoView.refresh();
                }
            }
        }
    }

    @Override
    public void onAdFailed(Context context, AdError2 error) {
        RewardAdHolder drawableInjector = (RewardAdHolder) this.target;

        LockServiceController.getAlternateInstance();
        String errorMessage = error.toString();
        LockServiceController.logMessage(errorMessage);

        BaseAdCard adCallback = (BaseAdCard) drawableInjector.ad;
        if (adCallback != null) {
            adCallback.reportFailure(context, error.toString());
        }

        // Runs even when there is no ad card, so the fallback continues regardless of reporting.
        drawableInjector.loadRequest(drawableInjector.nextRequest());
    }

    @Override
    public void onResumed() {
        byte opcode = this.kind;
    }

    @Override
    public void onAttached(Context context) {
    }

    @Override
    public void onAdImpression(Context context) {
        BaseAdCard adCallback = (BaseAdCard) ((RewardAdHolder) this.target).ad;
        if (adCallback != null) {
            adCallback.reportImpression(context);
        }
    }

    @Override
    public void onAdClicked(Context context, AdClickEvent clickEvent) {
        RewardAdHolder drawableInjector = (RewardAdHolder) this.target;

        BaseAdCard adCallback = (BaseAdCard) drawableInjector.ad;
        if (adCallback != null) {
            adCallback.reportClick(context);
        }

        if ((VideoController) drawableInjector.videoController != null) {
            drawableInjector.clearTimeout();

            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(StringUtils.decodeString("", "")));
            }
        }
        drawableInjector.onClicked(context);
    }

    @Override
    public void reportViewClick(View view, ClickInfo clickSource) {
        CardRecyclerView recyclerView = (CardRecyclerView) this.target;
        if (!recyclerView.isScrolling) {
            View findContainingItemView = recyclerView.getCardLayoutManager().findContainingItemView(view);
            if (findContainingItemView != null) {
                CardLayoutManager cardLayoutManager = recyclerView.getCardLayoutManager();
                int findFirstCompletelyVisibleItemPosition = cardLayoutManager.findFirstCompletelyVisibleItemPosition();
                int position = cardLayoutManager.getPosition(findContainingItemView);
                int findLastCompletelyVisibleItemPosition = cardLayoutManager.findLastCompletelyVisibleItemPosition();
                // The tapped position lies outside the fully visible range from first to last.
                if ((findFirstCompletelyVisibleItemPosition > position || position > findLastCompletelyVisibleItemPosition)
                        && !recyclerView.snapDisabled) {
                    // Only the horizontal snap distance, element 0, is used, with 0 for the
                    // vertical scroll.
                    int finalSnapDistance = recyclerView.snapHelper.calculateDistanceToFinalSnap(recyclerView.getCardLayoutManager(), findContainingItemView)[0];
                    recyclerView.smoothScrollBy(finalSnapDistance, 0, null);
                } else if (view.isClickable()) {
                    CardClickCallback clickCallback = recyclerView.clickCallback;
                    if (clickCallback == null) {
                        return;
                    }
                    ArrayList cardItems = recyclerView.cardItems;
                    if (cardItems == null) {
                        return;
                    }
                    // The card is looked up by the same adapter position that the visibility test
                    // used.
                    Card cardItem = (Card) cardItems.get(recyclerView.getCardLayoutManager().getPosition(findContainingItemView));
                    // The click reaches the delegate through the callback's target chain, with
                    // action 1, the converted click source and the fragment's context; a missing
                    // delegate drops it.
                    AdNetworkBridge networkBridge = (AdNetworkBridge) ((MultiActionHandler) clickCallback).target;
                    MultiDelegate multiDelegate = (MultiDelegate) networkBridge.holder;
                    if (multiDelegate != null) {
                        multiDelegate.onAdAction(cardItem, null, 1, TextHelper.convert(clickSource), ((CardFragment) networkBridge.context).getView().getContext());
                    }
                }
            }
        }
    }

    @Override
    public void onError() {
        switch (kind) {
            case 24:
                final InterstitialMediaPresenter s = (InterstitialMediaPresenter) target;
                s.countdown.stop();
                // Removing the tick runnable stops ticks that were already posted, and the elapsed
                // count restarts from 0.
                s.handler.removeCallbacks(s.tickRunnable);
                s.elapsedTicks = 0;
                ((InterstitialState) s.owner.state).videoError = true;
                CommonUtils.logDebug(
                        null,
                        "InterstitialPresenterS4.InterstitialMediaPresenterS4Impl: Error video playing");
                break;
            default:
                final AdCardPresenter presenter = (AdCardPresenter) target;
                VideoModel videoModel = presenter.videoModel;
                if (videoModel != null) {
                    videoModel.stop();
                }
                presenter.clickHandler.handleError(presenter.banner);
                break;
        }
    }

    @Override
    public void onRename(FileGroup fileGroup) {
        FolderDialog privateHomeFragment = (FolderDialog) this.target;
        if (privateHomeFragment.isActivityReady()) {
            if (fileGroup.id == -1L) {
                privateHomeFragment.refreshList(true);
            } else {
                if (privateHomeFragment.comeFrom == 4 && !privateHomeFragment.fromThirdImport) {
                    Analytics.logEvent("third_import", "selfolder_new_ok");
                }
                // The second event is logged only when the app locale's language is English.
                if ("en".equalsIgnoreCase(LanguageHelper.getAppLocale(privateHomeFragment.getHostContext()).getLanguage())) {
                    Analytics.logEvent("vault_select", "vault_newablum_ok");
                }
                if (privateHomeFragment.isSelectionMode || privateHomeFragment.isPickerMode) {
                    if (privateHomeFragment.isPickerMode) {
                        privateHomeFragment.onFolderClick(fileGroup);
                    }
                    privateHomeFragment.refreshList(true);
                } else if (!privateHomeFragment.needsRefresh) {
                    if (!privateHomeFragment.isPickerMode) {
                        List list = privateHomeFragment.folders;
                        // The current folder count is passed along, or 0 when no list has been
                        // loaded.
                        PrivateFolderActivity.start(privateHomeFragment, new FolderPreviewParcel(fileGroup), true,
                                list != null ? list.size() : 0);
                    }
                } else {
                    privateHomeFragment.needsRefresh = false;
                    privateHomeFragment.refreshList(true);
                }
            }
        }
    }

    @Override
    public Set getKeys() {
        // Keys come straight from the cookie store held in target.
        return ((CookieJarStore) this.target).keys();
    }

    /** The relock-time dialog of the lock screen: the chosen time is kept. */
    @Override
    public void onTimeSelected(int seconds) {
        onSelected(seconds);
    }

    /** The relock-time dialog closed without a choice: back to the lock screen. */
    @Override
    public void onCancel() {
        // Kind 0 means the target is a LockScreenView; every other kind uses a CheckFragment.
        if (kind == 0) {
            ((LockScreenView) target).lockBack(true);
        } else {
            ((CheckFragment) target).resetBack(true);
        }
    }

    @Override
    public void onSelected(int x) {
        switch (kind) {
            case 0: {
                LockScreenView lockScreenView = (LockScreenView) target;
                String tag = LockScreenView.TAG;
                lockScreenView.lockBack(true);
                lockScreenView.saveRelockDelay(x);
                break;
            }
            default: {
                final CheckFragment s = (CheckFragment) target;
                String tag = CheckFragment.TAG;
                s.resetBack(true);
                s.selectRelockOption(x);
                break;
            }
        }
    }

    public void onProgress(int i, ClickInfo clickSource) {
        // Forwards a click at index i to the banner's click handler, with no extra data and the
        // context of the card view.
        AdCardPresenter presenter = (AdCardPresenter) target;
        presenter.clickHandler.handleClick(presenter.banner, null, i, TextHelper.convert(clickSource), presenter.view.getView().getContext());
    }

    @Override
    public void onReset() {
        byte opcodeVal = this.kind;
    }

    @Override
    public void onSearchResult(String query) {
        RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) target;
        ArrayList q1 = recycleFolderActivity.allItems;

        if (!recycleFolderActivity.suppressQueryChange) {
            recycleFolderActivity.searchQuery = query;

            // Filtering is skipped only when select mode and search mode are both on.
            if (!recycleFolderActivity.selectMode || !recycleFolderActivity.searchMode) {
                // The same list object is cleared and refilled, so the adapter and any other
                // holder of allItems see the new contents.
                q1.clear();
                q1.addAll(DensityUtils.filter(query, recycleFolderActivity.recycleItems));

                recycleFolderActivity.adapter.items = q1;

                // The empty state follows the filtered result, so a query that matches nothing
                // shows the empty view.
                recycleFolderActivity.updateEmptyState(q1.isEmpty());
                recycleFolderActivity.updateAdapterModes(false, true);
            }
        }
    }

    @Override
    public void onQueryChanged(String query) {
    }

    public void onWebViewReady(WebView webView) {
        // Needs both a session tracker and an ad container; with either missing the web view is
        // not registered and no session starts.
        WebAdController controller = (WebAdController) this.target;
        AdSessionTracker avidAdSessionImpl = (AdSessionTracker) controller.sessionTracker;

        if (avidAdSessionImpl != null) {
            AdContainer mediaAdView = (AdContainer) controller.adContainer;
            if (mediaAdView != null) {
                FriendlyView[] friendlyViews = new FriendlyView[1];
                MediaAdView adView = mediaAdView.getView();
                // One friendly view, of kind 3, wraps the ad choices view so the tracker does not
                // count it as hiding the ad.
                friendlyViews[0] = new FriendlyView(3, adView.getAdChoicesView());
                avidAdSessionImpl.registerAdView(webView, friendlyViews);
                avidAdSessionImpl.startSession();
            }
        }
    }

    /** Kind 16: SettingsActivity's sheet before uninstall protection goes off; "turn off" removes the device admin. */
    @Override
    public void runAction() {
        onUnlockAction();
    }

    /** Kind 16: cancel keeps uninstall protection on. */
    @Override
    public void dismissDialog() {
    }

    @Override
    public void onRelockTimeout() {
        RelockSelectTimeDialog dialog = (RelockSelectTimeDialog) target;
        int index = RelockSelectTimeDialog.defaultValue;
        dialog.dismissDialog();
    }

    @Override
    public void onPasswordReset() {
        LockLayoutHelper.getInstance();
        View view = ((PasswordSettingsActivity) this.target).passwordTypeArrow;
        ViewHelper.applyState(view, true);
    }

    @Override
    public void onStop() {
        switch (this.kind) {
            case 0: {
                LockScreenView lockScreenView = (LockScreenView) this.target;
                String tag = LockScreenView.TAG;
                lockScreenView.lockBack(true);
                break;
            }
            default: {
                CheckFragment checkFragment = (CheckFragment) this.target;
                String tag = CheckFragment.TAG;
                checkFragment.resetBack(true);
                break;
            }
        }
    }

    /**
     * Reports the click to the delegate first, then opens the web form with the view's custom
     * params. An empty or null URL opens the default form, and any other URL is opened as given;
     * both use slot 1.
     */
    public void loadWebForm(AdRequest2 request, String vastFormUrl) {
        WebAdController controller = (WebAdController) this.target;

        WebFormAdView formView = (WebFormAdView) controller.formView;
        MultiDelegate multiDelegate = (MultiDelegate) controller.clickDelegate;
        if (multiDelegate != null) {
            multiDelegate.onClicked();
        }

        CustomParams customParams = formView.getCustomParams();
        WebFormLauncher webFormClientBuilder = new WebFormLauncher(customParams);

        if (TextUtils.isEmpty(vastFormUrl)) {
            formView.getWebFormClient();
            int adSlot = 1;
            webFormClientBuilder.open(request, adSlot, null, formView.getContext());
        } else {
            formView.getWebFormClient();
            int adSlot = 1;
            webFormClientBuilder.openUrl(request, vastFormUrl, adSlot, null, formView.getContext());
        }
    }

    /**
     * Handles binary EBML elements for MkvReader. Elements 161 and 163 carry a block that is
     * parsed across calls through blockState: 0 reads the track number, 1 reads the header and
     * lace sizes, and 2 writes the samples. The state lives on the extractor, so a call
     * interrupted by an exception resumes where it stopped.
     */
    public void readEbmlElement(int elementId, int contentSize, ExtractorInput inputReader) throws ParserException {
        MkvReader extractor = (MkvReader) this.target;
        VarintReader varintReader = extractor.varintReader;

        SparseArray tracks = extractor.tracks;
        ParsableBytes seekIdScratch = extractor.idBytes;
        ParsableBytes scratch = extractor.scratch;

        switch (elementId) {
            case 161:
            case 163:
                // State 0 reads the track number as a varint of at most 8 bytes, keeps its length
                // for the size arithmetic, resets the block duration and moves to state 1.
                if (extractor.blockState == 0) {
                    long longValue = varintReader.readUnsignedVarint(inputReader, false, true, 8);
                    extractor.blockTrackNumber = (int) longValue;
                    extractor.blockTrackNumberLength = varintReader.lastLength;
                    extractor.blockDurationUs = -9223372036854775807L;
                    extractor.blockState = 1;
                    scratch.reset(0);
                }

                TrackInfo track = (TrackInfo) tracks.get(extractor.blockTrackNumber);
                // A block for an unregistered track skips the rest of its content, the number's
                // bytes having been read already, and returns to state 0.
                if (track == null) {
                    inputReader.skipFully(contentSize - extractor.blockTrackNumberLength);
                    extractor.blockState = 0;
                    return;
                }
                track.output.getClass();

                if (extractor.blockState == 1) {
                    extractor.readScratch(inputReader, 3);
                    // Bits 1 and 2 of the flags byte choose the lacing: 0 none, 1 a run of bytes
                    // per size, 2 equal sizes, 3 varint differences.
                    int lacing = (scratch.data[2] & 6) >> 1;
                    if (lacing == 0) {
                        extractor.blockSampleCount = 1;
                        int[] varintBuffer = extractor.blockSampleSizes;
                        if (varintBuffer == null) {
                            varintBuffer = new int[1];
                        } else if (varintBuffer.length < 1) {
                            int length3 = Math.max(varintBuffer.length * 2, 1);
                            varintBuffer = new int[length3];
                        }
                        extractor.blockSampleSizes = varintBuffer;
                        // A single sample fills all content after the track number and the 3
                        // header bytes.
                        varintBuffer[0] = contentSize - extractor.blockTrackNumberLength - 3;
                    } else {
                        int laceByte;
                        extractor.readScratch(inputReader, 4);
                        // The fourth byte stores the sample count minus 1, so 0 means one sample
                        // and 255 means 256.
                        int sampleCount = (scratch.data[3] & 255) + 1;
                        extractor.blockSampleCount = sampleCount;

                        int[] lacingBuffer = extractor.blockSampleSizes;
                        if (lacingBuffer == null) {
                            lacingBuffer = new int[sampleCount];
                        } else if (lacingBuffer.length < sampleCount) {
                            // The size array only grows, to at least double its old length, and is
                            // reused across blocks.
                            lacingBuffer = new int[Math.max(lacingBuffer.length * 2, sampleCount)];
                        }
                        extractor.blockSampleSizes = lacingBuffer;

                        int totalFrameBytes;
                        if (lacing == 2) {
                            // Every laced sample has the same size
                            totalFrameBytes = ((contentSize - extractor.blockTrackNumberLength) - 4) / extractor.blockSampleCount;
                            Arrays.fill(lacingBuffer, 0, extractor.blockSampleCount, totalFrameBytes);
                        } else if (lacing == 1) {
                            // Each size is a run of bytes that ends at the first byte below 255
                            int frameIndex = 0;
                            int bytesConsumed = 0;
                            totalFrameBytes = 4;
                            while (frameIndex < extractor.blockSampleCount - 1) {
                                lacingBuffer[frameIndex] = 0;
                                totalFrameBytes++;
                                extractor.readScratch(inputReader, totalFrameBytes);
                                // Bytes add up until one is below 255: 255 followed by 10 gives a
                                // size of 265.
                                laceByte = 255 & scratch.data[totalFrameBytes - 1];
                                lacingBuffer[frameIndex] = lacingBuffer[frameIndex] + laceByte;

                                while (laceByte == 255) {
                                    totalFrameBytes++;
                                    extractor.readScratch(inputReader, totalFrameBytes);
                                    laceByte = 255 & scratch.data[totalFrameBytes - 1];
                                    lacingBuffer[frameIndex] = lacingBuffer[frameIndex] + laceByte;
                                }
                                bytesConsumed += lacingBuffer[frameIndex];
                                frameIndex++;
                            }
                            // The last sample takes whatever remains after the header, the lace
                            // bytes and the earlier sizes.
                            lacingBuffer[extractor.blockSampleCount - 1] = ((contentSize - extractor.blockTrackNumberLength) - totalFrameBytes) - bytesConsumed;
                        } else if (lacing == 3) {
                            // The first size is a varint, the following ones are signed varint differences
                            int frameIndex = 0;
                            int bytesConsumed = 0;
                            totalFrameBytes = 4;
                            while (frameIndex < extractor.blockSampleCount - 1) {
                                lacingBuffer[frameIndex] = 0;
                                int byteOffset = totalFrameBytes + 1;
                                extractor.readScratch(inputReader, byteOffset);
                                // The first set bit of the leading byte gives the varint length,
                                // so a zero byte has no valid length.
                                if (scratch.data[totalFrameBytes] == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                }
                                long value = 0L;
                                int endOffsetAfterVarint = byteOffset;
                                for (int k = 0; k < 8; k++) {
                                    int mask = 1 << (7 - k);
                                    if ((scratch.data[totalFrameBytes] & mask) != 0) {
                                        endOffsetAfterVarint = byteOffset + k;
                                        extractor.readScratch(inputReader, endOffsetAfterVarint);
                                        value = ~mask & (scratch.data[totalFrameBytes] & 255);
                                        for (int index = byteOffset; index < endOffsetAfterVarint; index++) {
                                            value = (value << 8) | (scratch.data[index] & 255);
                                        }
                                        if (frameIndex > 0) {
                                            // Differences after the first are biased; a one-byte
                                            // 0x81 yields 1 - 63 = -62, which is added to the
                                            // previous size.
                                            value -= (1L << (k * 7 + 6)) - 1L;
                                        }
                                        break;
                                    }
                                }

                                // Values outside the int range are rejected before narrowing.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                }
                                int sampleSize = (int) value;

                                // The first size is absolute; every later one adds its difference
                                // to the size before it.
                                int lastSize = frameIndex == 0 ? sampleSize : sampleSize + lacingBuffer[frameIndex - 1];
                                lacingBuffer[frameIndex] = lastSize;
                                bytesConsumed += lastSize;
                                frameIndex++;
                                totalFrameBytes = endOffsetAfterVarint;
                            }
                            lacingBuffer[extractor.blockSampleCount - 1] = ((contentSize - extractor.blockTrackNumberLength) - totalFrameBytes) - bytesConsumed;
                        } else {
                            throw ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                        }
                    }

                    // The relative timecode is signed 16-bit, because the high byte keeps its
                    // sign: the bytes 0xFF 0xFE give -2.
                    int relativeTime = (scratch.data[1] & 255) | (scratch.data[0] << 8);
                    extractor.blockTimeUs = extractor.clusterTimecodeUs + extractor.scaleTimecodeToUs(relativeTime);
                    // Every sample is flagged as a keyframe for tracks of type 2; otherwise only a
                    // 163 element with bit 0x80 of the flags byte set gets the flag.
                    extractor.blockFlags = (track.type == 2 || (elementId == 163 && (scratch.data[2] & 128) == 128)) ? 1 : 0;
                    extractor.blockState = 2;
                    extractor.blockSampleIndex = 0;
                }

                // For 163 each sample is written and committed at once, stepping the timestamp by
                // defaultSampleDurationNs / 1000 per index: base 1000 us, 20,000,000 ns and index
                // 2 give 41000 us.
                if (elementId == 163) {
                    while (true) {
                        int sampleIndex = extractor.blockSampleIndex;
                        if (sampleIndex >= extractor.blockSampleCount) {
                            break;
                        }
                        int frameSize = extractor.writeSampleData(inputReader, track, extractor.blockSampleSizes[sampleIndex], false);
                        long timestampUs = extractor.blockTimeUs + ((extractor.blockSampleIndex * track.defaultSampleDurationNs) / 1000);
                        extractor.commitSample(track, timestampUs, extractor.blockFlags, frameSize, 0);
                        extractor.blockSampleIndex++;
                    }
                    extractor.blockState = 0;
                    return;
                }

                // For 161 the samples are written with the true flag and their returned sizes
                // stored back; nothing is committed here and the state stays 2.
                while (true) {
                    int sampleIndex = extractor.blockSampleIndex;
                    if (sampleIndex >= extractor.blockSampleCount) {
                        return;
                    }
                    int[] frameSizesBuffer = extractor.blockSampleSizes;
                    frameSizesBuffer[sampleIndex] = extractor.writeSampleData(inputReader, track, frameSizesBuffer[sampleIndex], true);
                    // The index moves only after a write returns, so a re-entered call continues
                    // with the first unwritten sample.
                    extractor.blockSampleIndex++;
                }

            case 165:
                // Outside state 2 the method returns without reading the input.
                if (extractor.blockState == 2) {
                    TrackInfo blockTrack = (TrackInfo) tracks.get(extractor.blockTrackNumber);
                    int additionalId = extractor.blockAdditionalId;
                    ParsableBytes supplemental = extractor.supplementalData;
                    // Supplemental data is kept only when the additional id is 4 on a V_VP9 track;
                    // anything else is skipped.
                    if (additionalId == 4 && "V_VP9".equals(blockTrack.codecId)) {
                        supplemental.reset(contentSize);
                        inputReader.readFully(supplemental.data, 0, contentSize);
                        break;
                    } else {
                        inputReader.skipFully(contentSize);
                        break;
                    }
                }
                break;
            case 16877:
                extractor.assertInTrackEntry(elementId);
                TrackInfo entry = extractor.currentTrack;
                int addIdType = entry.blockAddIdType;
                // Config bytes are kept only for the two add-ID types listed; any other type is
                // skipped.
                if (addIdType == 1685485123 || addIdType == 1685480259) {
                    entry.dolbyVisionConfigBytes = new byte[contentSize];
                    inputReader.readFully(entry.dolbyVisionConfigBytes, 0, contentSize);
                    break;
                } else {
                    inputReader.skipFully(contentSize);
                    break;
                }
            case 16981:
                extractor.assertInTrackEntry(elementId);
                TrackInfo compressedTrack = extractor.currentTrack;
                compressedTrack.sampleStrippedBytes = new byte[contentSize];
                inputReader.readFully(compressedTrack.sampleStrippedBytes, 0, contentSize);
                break;
            case 18402:
                // The bytes are read before the track check, and the track gets them as CryptoData
                // with mode 1.
                byte[] keyIdBytes = new byte[contentSize];
                inputReader.readFully(keyIdBytes, 0, contentSize);

                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.cryptoData = new CryptoData(1, keyIdBytes, 0, 0);
                break;
            case 21419:
                // A SeekID longer than 4 bytes cannot fit the int it is read into.
                if (contentSize < 0 || contentSize > 4) {
                    throw ParserException.createForMalformedContainer("Invalid SeekID size: " + contentSize, null);
                }
                Arrays.fill(seekIdScratch.data, (byte) 0);

                // Right-aligned into zeroed scratch: 2 bytes 0x12 0x34 read as 0x00001234.
                inputReader.readFully(seekIdScratch.data, 4 - contentSize, contentSize);

                seekIdScratch.setPosition(0);
                extractor.seekEntryId = (int) seekIdScratch.readUnsignedInt();
                break;
            case 25506:
                extractor.assertInTrackEntry(elementId);
                TrackInfo codecTrack = extractor.currentTrack;
                codecTrack.codecPrivate = new byte[contentSize];
                inputReader.readFully(codecTrack.codecPrivate, 0, contentSize);
                break;
            case 30322:
                extractor.assertInTrackEntry(elementId);
                TrackInfo projectionTrack = extractor.currentTrack;
                projectionTrack.projectionData = new byte[contentSize];
                inputReader.readFully(projectionTrack.projectionData, 0, contentSize);
                break;
            default:
                throw ParserException.createForMalformedContainer("Unexpected id: " + elementId, null);
        }
    }

    @Override
    public void setCookies(String cookieUri, Iterable headerCookies) {
        CookieJarStore cookieStore = (CookieJarStore) this.target;
        String storageKey = CookieKeys.normalize(cookieUri, false);
        ArrayList<String> cookieNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headerCookies, 10));
        for (String cookieLine : (Iterable<String>) headerCookies) {
            cookieNames.add(CookieKeys.normalize(cookieLine, true));
        }
        cookieStore.addAll(storageKey, cookieNames);
    }

    /**
     * Applies an unsigned-integer element to the extractor. Version and encoding elements throw
     * unless their value is the one supported, and track elements go to the current track after
     * assertInTrackEntry; ids with no case are ignored.
     */
    public void readElementValue(int elementId, long elementValue) throws ParserException {
        MkvReader extractor = (MkvReader) this.target;
        switch (elementId) {
            case 20529:
                if (elementValue != 0L) {
                    throw ParserException.createForMalformedContainer("ContentEncodingOrder " + elementValue + " not supported", null);
                }
                break;
            case 20530:
                if (elementValue != 1L) {
                    throw ParserException.createForMalformedContainer("ContentEncodingScope " + elementValue + " not supported", null);
                }
                break;
            case 131:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.type = (int) elementValue;
                break;
            case 136:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.flagDefault = elementValue == 1L;
                break;
            case 155:
                // The duration is scaled from timecode units to microseconds with the current
                // timecode scale.
                extractor.blockDurationUs = extractor.scaleTimecodeToUs(elementValue);
                break;
            case 159:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.channelCount = (int) elementValue;
                break;
            case 176:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.width = (int) elementValue;
                break;
            case 179:
                extractor.assertInCues(elementId);
                // Cue times and cluster positions are collected as parallel lists while inside
                // cues.
                extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(elementValue));
                break;
            case 186:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.height = (int) elementValue;
                break;
            case 215:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.number = (int) elementValue;
                break;
            case 231:
                extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(elementValue);
                break;
            case 238:
                extractor.blockAdditionalId = (int) elementValue;
                break;
            case 241:
                // Only the first cluster position of each cue point is kept; later ones are
                // ignored until the flag is reset.
                if (!extractor.seenClusterPositionForCuePoint) {
                    extractor.assertInCues(elementId);
                    extractor.cueClusterPositions.add(elementValue);
                    extractor.seenClusterPositionForCuePoint = true;
                    break;
                } else {
                    break;
                }
            case 251:
                extractor.blockHasReferenceBlock = true;
                break;
            case 16871:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.blockAddIdType = (int) elementValue;
                break;
            case 16980:
                if (elementValue != 3) {
                    throw ParserException.createForMalformedContainer("ContentCompAlgo " + elementValue + " not supported", null);
                }
                break;
            case 17029:
                if (elementValue < 1 || elementValue > 2) {
                    throw ParserException.createForMalformedContainer("DocTypeReadVersion " + elementValue + " not supported", null);
                }
                break;
            case 17143:
                if (elementValue != 1) {
                    throw ParserException.createForMalformedContainer("EBMLReadVersion " + elementValue + " not supported", null);
                }
                break;
            case 18401:
                if (elementValue != 5) {
                    throw ParserException.createForMalformedContainer("ContentEncAlgo " + elementValue + " not supported", null);
                }
                break;
            case 18408:
                if (elementValue != 1) {
                    throw ParserException.createForMalformedContainer("AESSettingsCipherMode " + elementValue + " not supported", null);
                }
                break;
            case 21420:
                // Seek positions are stored as absolute offsets by adding the segment content
                // start.
                extractor.seekEntryPosition = elementValue + extractor.segmentContentPosition;
                break;
            case 21432:
                // Mapping: 0 stays 0, 1 becomes 2, 3 becomes 1, 15 becomes 3; any other value
                // leaves the track unchanged.
                int stereoMode = (int) elementValue;
                extractor.assertInTrackEntry(elementId);
                if (stereoMode != 0) {
                    if (stereoMode != 1) {
                        if (stereoMode != 3) {
                            if (stereoMode != 15) {
                                break;
                            } else {
                                extractor.currentTrack.stereoMode = 3;
                                break;
                            }
                        } else {
                            extractor.currentTrack.stereoMode = 1;
                            break;
                        }
                    } else {
                        extractor.currentTrack.stereoMode = 2;
                        break;
                    }
                } else {
                    extractor.currentTrack.stereoMode = 0;
                    break;
                }
            case 21680:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.displayWidth = (int) elementValue;
                break;
            case 21682:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.displayUnit = (int) elementValue;
                break;
            case 21690:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.displayHeight = (int) elementValue;
                break;
            case 21930:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.flagForced = elementValue == 1L;
                break;
            case 21938:
                extractor.assertInTrackEntry(elementId);
                // A bits-per-channel value marks the track as having color info.
                extractor.currentTrack.hasColorInfo = true;
                extractor.currentTrack.bitsPerChannel = (int) elementValue;
                break;
            case 21998:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.maxBlockAdditionId = (int) elementValue;
                break;
            case 22186:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.codecDelayNs = elementValue;
                break;
            case 22203:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.seekPreRollNs = elementValue;
                break;
            case 25188:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.audioBitDepth = (int) elementValue;
                break;
            case 30114:
                extractor.blockGroupDiscardPadding = elementValue;
                break;
            case 30321:
                extractor.assertInTrackEntry(elementId);

                int projection = (int) elementValue;
                // Only projections 0 to 3 are stored; other values leave the track's projection
                // unchanged.
                int[] supported = {0, 1, 2, 3};
                for (int j = 0; j < 4; j++) {
                    if (projection == supported[j]) {
                        extractor.currentTrack.projectionType = projection;
                        break;
                    }
                }
                break;
            case 2352003:
                extractor.assertInTrackEntry(elementId);
                extractor.currentTrack.defaultSampleDurationNs = (int) elementValue;
                break;
            case 2807729:
                // The timecode scale is stored here and used by every later scaleTimecodeToUs
                // call.
                extractor.timecodeScale = elementValue;
                break;
            default:
                // Ids 21945 to 21949 fall through to this second switch.
                switch (elementId) {
                    case 21945:
                        extractor.assertInTrackEntry(elementId);
                        int range = (int) elementValue;
                        // The range values are swapped: 1 is stored as 2 and 2 as 1; others are
                        // ignored.
                        if (range != 1) {
                            if (range != 2) {
                                break;
                            } else {
                                extractor.currentTrack.colorRange = 1;
                                break;
                            }
                        } else {
                            extractor.currentTrack.colorRange = 2;
                            break;
                        }
                    case 21946:
                        extractor.assertInTrackEntry(elementId);
                        int transfer = ColorMapper.toColorTransfer((int) elementValue);
                        if (transfer != -1) {
                            extractor.currentTrack.colorTransfer = transfer;
                            break;
                        } else {
                            break;
                        }
                    case 21947:
                        extractor.assertInTrackEntry(elementId);
                        // The track is marked as having color info even when the color space maps
                        // to -1 and is not stored.
                        extractor.currentTrack.hasColorInfo = true;
                        int colorSpace = ColorMapper.toColorSpace((int) elementValue);
                        if (colorSpace != -1) {
                            extractor.currentTrack.colorSpace = colorSpace;
                            break;
                        } else {
                            break;
                        }
                    case 21948:
                        extractor.assertInTrackEntry(elementId);
                        extractor.currentTrack.maxContentLuminance = (int) elementValue;
                        break;
                    case 21949:
                        extractor.assertInTrackEntry(elementId);
                        extractor.currentTrack.maxFrameAverageLuminance = (int) elementValue;
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onDispose() {
        byte opcode = this.kind;
    }

    /**
     * Submits a null task to the kind 17 queue; target must be that TaskQueue.
     */
    public void flushQueue() {
        ((TaskQueue) target).submit(null);
    }

    /** The hour picker of the relock time dialog changed: the confirm button follows the new time. */
    @Override
    public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
        ((RelockSelectTimeDialog) this.target).updateConfirmState();
    }
}
