/*
 * Bundles many small, unrelated jobs into one Runnable. The opcode chosen at construction picks a
 * branch of run(), and that branch casts target and argument to the types it needs, so callers
 * must pair each opcode with objects of exactly those types. The jobs include hiding the keyboard,
 * starting activities, parsing the bundled theme config into an AppLockManager, purging expired
 * recycle-bin media, and completing or cancelling futures. State lives only in the passed objects
 * and in static fields such as AppLockManager.themeLoading.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.work.Worker;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.service.LockService;

import com.zennolix.common.db.NewThemeInfoDb;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.ads.internal.util.zzax;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.auth.api.signin.internal.zbc;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zac;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbfb;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbik;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzdt;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzgug;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzhdi;
import com.google.android.gms.internal.ads.zzhea;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.material.behavior.SwipeDismissBehavior;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifTextureView;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * A {@link Runnable} whose work is selected by {@link #opcode}.
 */
public final class ThemeLoadTask implements Runnable {
    /**
     * Selects the branch of run(); negative values and anything above 28 have no case of their own
     * and reach the default branch.
     */
    public final byte opcode;
    /**
     * Its expected type depends on opcode: for example a Context for 2, 7 and 8, an ArrayList for
     * 4, and an AtomicBoolean for 12.
     */
    public final Object target;
    /**
     * Second operand: for 8 it is the AppLockManager being filled, and for 12 the Handler that
     * receives the result list.
     */
    public final Object argument;

    /**
     * Stores the values as given; matching their types to the opcode is up to the caller.
     */
    public ThemeLoadTask(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes opcode 4, with the list that may hold the request as target and the request to remove
     * as argument.
     */
    public ThemeLoadTask(FragmentTransitionHelper fragmentTransitionHelper, ArrayList target, PopupRequest argument) {
        this.opcode = 4;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Argument comes before target here, unlike in the first constructor, so swapping them at a
     * call site changes which object each branch casts.
     */
    public ThemeLoadTask(byte opcode, Object argument, Object target, boolean mergeWithNext) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes opcode 15, with the view as target and the behavior as argument.
     */
    public ThemeLoadTask(SwipeDismissBehavior swipeDismissBehavior, View target, boolean flag) {
        this.opcode = 15;
        this.target = target;
        this.argument = swipeDismissBehavior;
    }

    @Override
    public final void run() {
        // Each case ends in break or return, so exactly one branch runs per call.
        switch (opcode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // Any exception, including a failed cast, is swallowed, so a keyboard that cannot
                // be hidden is left as it is without notice.
                try {
                    ((InputMethodManager) ((Context) target).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText) argument).getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                break;
            // Here target is the Bundle handed to onMinimized and argument is the
            // UnminimizeHandler whose callback receives it.
            case 3:
                ((UnminimizeHandler) argument).callback.onMinimized((Bundle) target);
                break;
            case 4:
                ArrayList<PopupRequest> arrayList = (ArrayList<PopupRequest>) target;
                PopupRequest popupRequest = (PopupRequest) argument;
                // Removal and the apply call happen only while the request is still in the list,
                // so running the same task again after removal does nothing.
                if (arrayList.contains(popupRequest)) {
                    arrayList.remove(popupRequest);
                    StringFormatter2.apply(popupRequest.state, popupRequest.owner.view);
                    break;
                }
                break;
            case 5:
                // The listener receives a new AdError with code -1 and a fixed message about the
                // missing dex folder.
                Ad ad = (Ad) argument;
                AdError adError = AdError.NETWORK_ERROR;
                ((AdListener) target).onError(ad, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder."));
                break;
            case 6:
                GifTextureView gifTextureView = (GifTextureView) target;
                // setScaleType recomputes the texture transform for the current GIF
                gifTextureView.setScaleType(gifTextureView.getScaleType());
                break;
            // Starts the activity class held in argument from the Context in target, adding a
            // launch flag to the intent.
            case 7:
                ((Context) target).startActivity(new Intent((Context) target, (Class<?>) argument).addFlags(268435456));
                break;
            case 8:
                // A missing or empty config ends the job at once, but themeLoading is still
                // cleared, so the flag never stays set on this path.
                String config = uj7.q(((Context) target).getAssets(), "zoe/theme_config");
                if (TextUtils.isEmpty(config)) {
                    AppLockManager.themeLoading = false;
                    return;
                }
                try {
                    System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject(config);
                    // The list is created once and reused after that; clearing it before refilling
                    // keeps a repeated load from appending a second set of categories.
                    if (((AppLockManager) argument).themeConfigs == null) {
                        ((AppLockManager) argument).themeConfigs = new ArrayList<>(Build.VERSION.SDK_INT < 29 ? 4 : 5);
                    }
                    ((AppLockManager) this.argument).themeConfigs.clear();
                    // Categories are appended in a fixed order: Hot, Anime, Aesthetic, neon,
                    // Emoji, Gradient. After a full parse, indexes 0 to 5 of themeConfigs map to
                    // those keys, which are passed exactly as written, including the lowercase
                    // neon.
                    ArrayList themes = ConfigUtils.parseThemeList((Context) target, jSONObject, "Hot");
                    ((AppLockManager) this.argument).themeConfigs.add(themes);
                    themes = ConfigUtils.parseThemeList((Context) target, jSONObject, "Anime");
                    ((AppLockManager) this.argument).themeConfigs.add(themes);
                    themes = ConfigUtils.parseThemeList((Context) target, jSONObject, "Aesthetic");
                    ((AppLockManager) this.argument).themeConfigs.add(themes);
                    themes = ConfigUtils.parseThemeList((Context) target, jSONObject, "neon");
                    ((AppLockManager) this.argument).themeConfigs.add(themes);
                    themes = ConfigUtils.parseThemeList((Context) target, jSONObject, "Emoji");
                    ((AppLockManager) this.argument).themeConfigs.add(themes);

                    themes = ConfigUtils.parseThemeList((Context) target, jSONObject, "Gradient");
                    ((AppLockManager) this.argument).themeConfigs.add(themes);

                    System.currentTimeMillis();
                    DebugLog.trace();
                    // The parse time is stored and ThemeConfigLoadedEvent is posted before the
                    // current theme's record is looked up, so settingsHolder is updated only after
                    // the event goes out.
                    LockPrefs.getInstance().writeLong((Context) target, "parse_theme_config_time", System.currentTimeMillis());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ThemeConfigLoadedEvent());
                    String themeName = LockPrefs.getInstance().getCurrentThemeName((Context) target);
                    AppLockDatabase.getInstance();
                    // Runs a blocking database query for the record matching the saved theme name;
                    // its result replaces settingsHolder.
                    ThemeInfo record = (ThemeInfo) ListUtils.performBlocking(NewThemeInfoDb.getInstance((Context) target).themeInfoDao().database, true, false, new DatabaseQuery(themeName, (byte) 8));
                    ((AppLockManager) argument).settingsHolder = record;
                } catch (Exception e) {
                    // A parse or lookup failure is only printed, and any categories added before
                    // the failure stay in themeConfigs.
                    e.printStackTrace();
                } finally {
                    // Runs on success and failure alike, so themeLoading ends false on every way
                    // out of this case once parsing has started.
                    AppLockManager.themeLoading = false;
                }
                break;
            case 9:
                AnimatorSet animatorSet = (AnimatorSet) target;
                // Only a running animation is interrupted: the icon and slogan are set to full
                // opacity before the cancel, so they do not keep whatever opacity the animation
                // had reached, and then the overlay flag is set.
                if (animatorSet.isRunning()) {
                    DisplayHelper.getInstance();
                    View[] viewArr = {((LockScreenView) argument).lockIcon, ((LockScreenView) argument).lockSlogan};
                    DisplayHelper.setViewsAlpha(1.0f, viewArr);
                    animatorSet.cancel();
                    LockService.useOverlayFlag = true;
                }
                break;
            case 10:
                break;
            case 11:
                PrivateFolderActivity privateFolderActivity = (PrivateFolderActivity) argument;
                // A destroyed or finishing activity, or one without a guide layout, is left
                // untouched and no preference is written.
                if (!privateFolderActivity.isDestroyed() && !privateFolderActivity.isFinishing()) {
                    View view = privateFolderActivity.guideLayout;
                    if (view != null) {
                        view.setVisibility(8);
                        ((View) target).setBackground(null);
                        // Writes false under IS_SHOW_ALL_FILE_GUILD only after the guide is hidden
                        // and the target view's background is cleared.
                        VaultPreferences.getInstance().writeBoolean(privateFolderActivity, "IS_SHOW_ALL_FILE_GUILD", false);
                        break;
                    }
                }
                break;
            case 12:
                // Purges recycle-bin entries kept for 30 days or more and posts the remaining ones.
                Object executor = VaultFolders.executor;
                boolean changed = false;
                // The flag is set to false only after purging and the refresh are done, just
                // before the result is posted.
                AtomicBoolean atomicBoolean = (AtomicBoolean) target;
                LockApplication lockApplication = LockApplication.instance;
                AppUtils4.getAppContext().getApplicationContext();
                List<MediaItem2> userData = MediaUtils2.getMediaDao(AppUtils4.getAppContext()).getAllMedia();
                ArrayList<FileEntry> entry = new ArrayList<>();

                // One id is generated per pass and given to every begin call, so all purge
                // operations of this pass share it.
                String currentUid = ComposeRenderKt.generateId();

                for (MediaItem2 userData2 : userData) {
                    // Rows without a path are skipped entirely: they are neither purged nor
                    // listed.
                    if (userData2.path != null) {
                        // Counts whole days since deletion, rounded down. A row deleted 31.5 days
                        // ago gives 31, so timeLeft is -1 and the row is purged. A row deleted
                        // 29.9 days ago gives 29, so timeLeft is 1 and the row is kept.
                        long daysLeft = (System.currentTimeMillis() - userData2.deletedTs) / 86400000L;
                        // A deletion time in the future gives a negative count; it is treated as
                        // 0, so timeLeft stays at 30.
                        int timeLeft = 30 - (daysLeft < 1L ? 0 : (int) daysLeft);
                        if (timeLeft <= 0) {
                            String originalFilePath = userData2.path;
                            Long id = userData2.id;
                            boolean dbDeleted = false;
                            // The operation is recorded before anything is removed. It is later
                            // marked as db-deleted, file-deleted and finished, or marked as
                            // failed.
                            long opId = ComposeRenderKt.begin("RECYCLE_DELETE", currentUid, id, originalFilePath, null, null, null);
                            try {
                                long itemId = userData2.id;
                                LockApplication lockApplication2 = LockApplication.instance;
                                // The database row is deleted first, and the file is touched only
                                // after that succeeds, so a failed row delete leaves both the row
                                // and the file in place.
                                ListUtils.performBlocking(MediaUtils2.getMediaDao(AppUtils4.getAppContext()).database, false, true, new MediaDbCommand((byte) 2, itemId));
                                dbDeleted = true;
                                ComposeRenderKt.markDbDeleted(opId);
                                DebugLog.trace();
                            } catch (Throwable dbError) {
                                // On failure the operation is marked failed and the error
                                // reported; dbDeleted stays false and the loop moves on to the
                                // next row.
                                DebugLog.log("VAULT_FIX", "recycle_clean: db_delete_fail id=" + userData2.id + " error=" + dbError.getClass().getSimpleName() + ":" + dbError.getMessage());
                                ComposeRenderKt.fail(opId, "recycle_clean_db_delete_fail");
                                ConfigUtils.reportException(dbError);
                            }
                            if (dbDeleted) {
                                // Set as soon as a row is gone, even if the file delete then
                                // fails, because the database has already changed.
                                changed = true;
                                try {
                                    File file2 = new File(userData2.path);
                                    // A file that is already missing needs no action. A file that
                                    // exists but cannot be deleted is only logged and stays on
                                    // disk with no row pointing to it.
                                    if (file2.exists() && !DebugLog.deleteFile(AppUtils4.getAppContext(), file2)) {
                                        DebugLog.log("VAULT_FIX", "recycle_clean: file_delete_fail path=" + userData2.path + " WARN_orphan_file_will_remain_no_db_ref");
                                    }
                                } catch (Throwable fileError) {
                                    DebugLog.log("VAULT_FIX", "recycle_clean: file_delete_exception path=" + userData2.path + " error=" + fileError.getClass().getSimpleName());
                                    ConfigUtils.reportException(fileError);
                                }
                                // Reached whether or not the file delete succeeded, so every
                                // operation whose row was deleted gets finished.
                                ComposeRenderKt.markFileDeleted(opId);
                                ComposeRenderKt.finish(opId);
                            }
                        } else {
                            // Rows that are kept are listed only if their file still exists on
                            // disk.
                            FileEntry entry1 = new FileEntry(userData2);
                            if (LogFormat.fileExists(entry1.path)) {
                                entry.add(entry1);
                            }
                        }
                    }
                }

                // The media refresh runs once per pass, and only when at least one row was
                // deleted.
                if (changed) {
                    LockApplication lockApplication2 = LockApplication.instance;
                    MediaRefresher.refresh(AppUtils4.getAppContext());
                }
                atomicBoolean.set(false);
                Handler handler = (Handler) argument;
                // Remaining entries are sorted with comparator variant 12; the message that
                // follows is sent even when the list is empty.
                if (entry.size() > 0) {
                    Collections.sort(entry, new SortComparator((byte) 12));
                }
                handler.obtainMessage(295, entry).sendToTarget();
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                // The future gets either the worker's foreground info or the Throwable it raised,
                // so a failure reaches whoever waits on the future instead of escaping run().
                SettableFuture futureResult2 = (SettableFuture) target;
                try {
                    futureResult2.set(((Worker) argument).getForegroundInfo());
                    break;
                } catch (Throwable error) {
                    futureResult2.setException(error);
                    break;
                }
            case 17:
                try {
                    // Decoding happens while the task's lock is held, so other code synchronizing
                    // on that lock waits until bitmap is assigned.
                    synchronized (((ImageLoadTask) argument).lock) {
                        ((ImageLoadTask) argument).bitmap = BitmapFactory.decodeFile(((ImageLoadTask) argument).source.path);
                        // A UI-thread follow-up is posted only for a usable bitmap; a null or
                        // recycled result posts nothing.
                        if (((ImageLoadTask) argument).bitmap != null && !((ImageLoadTask) argument).bitmap.isRecycled()) {
                            ((Activity) target).runOnUiThread(new TaskRunner2(this, (byte) 15));
                        }
                    }
                    break;
                } catch (Throwable error) {
                    error.printStackTrace();
                    break;
                }
            case 18:
                // prepare runs before the handler is read; if there is still no handler, the
                // surface holder is dropped without sending a message.
                ProcessManager.prepare((ProcessManager) argument);
                if (ProcessManager.getHandler((ProcessManager) argument) != null) {
                    ProcessManager.getHandler((ProcessManager) this.argument).obtainMessage(110, (SurfaceHolder) this.target).sendToTarget();
                    break;
                }
                break;
            case 19:
                break;
            // Removes the key held in argument from the pending keys of the record's listener; a
            // key that is not present leaves them unchanged.
            case 20:
                ((ServiceListener) ((ServiceRecord) target).listener).pendingKeys.remove((String) this.argument);
                break;
            case 21:
                String tag = zzfm.a;
                ((zzaex) target).b.f((zzjc) argument);
                break;
            case 22:
                break;
            case 23:
                Future future = (Future) target;
                // Only a future that is still pending is cancelled, with interruption, and only
                // then does the fallback run; a finished or already cancelled future triggers
                // nothing.
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) argument;
                    future.cancel(true);
                    int level = zzc.a;
                    Log.isLoggable("BillingClient", 5);
                    // A null fallback is allowed, and the cancellation still takes place.
                    if (runnable != null) {
                        runnable.run();
                        break;
                    }
                }
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                break;
            case 28:
                // Target must be a zzu and argument a String, or the casts in invokeCallback
                // throw.
                invokeCallback();
                break;
            default:
                // Every opcode without its own case lands here and needs a Context target; the
                // AudioManager is stored in the static zzcj.a before argument's a() is called.
                zzcj.a = (AudioManager) ((Context) target).getSystemService(Context.AUDIO_SERVICE);
                ((zzdt) argument).a();
                break;
        }
    }

    /**
     * Passes null as the second parameter.
     */
    private final void invokeCallback() {
        ((zzu) target).b((String) argument, null);
    }

    @Override
    public String toString() {
        // Every opcode returns the default Object description.
        switch (this.opcode) {
            case 0:
            default:
                return super.toString();
        }
    }
}
