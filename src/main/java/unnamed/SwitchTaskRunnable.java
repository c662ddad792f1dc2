/*
 * Packs a type code and up to three objects into one Runnable, so many unrelated deferred actions
 * can share this class. run switches on the code, casts target, firstArg and secondArg to the
 * types that branch expects, and carries out that action, such as delivering a result, completing
 * a future, updating a presenter queue, caching a bitmap or writing browser data. The general
 * constructor accepts any code, while the two typed constructors fix codes 6 and 9. Fields are
 * final and set only at construction; a code paired with arguments of the wrong types fails with
 * ClassCastException only when run is called.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.activity.NewPermissionEnableGuideActivity;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Oj;
import com.inmobi.media.Pm;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchTaskRunnable implements Runnable {
    /**
     * Selects the branch of run; the typed constructors fix 6 and 9, and any value outside 0 to
     * 28, negatives included, falls to the default bookmark branch.
     */
    public final byte taskType;
    /**
     * The three payload slots have no fixed type; each branch casts them itself, so whoever builds
     * the task must supply the types that branch expects.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchTaskRunnable(Object target, Object firstArg, Object secondArg, byte taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes type 6: run hands the response to the loader's delegate and then completes the holder.
     */
    public SwitchTaskRunnable(TaskLoader taskLoader, ResponseData responseData, CompleterFutureHolder completerFutureHolder) {
        this.taskType = 6;
        Map map = Collections.EMPTY_MAP;
        this.target = taskLoader;
        this.firstArg = responseData;
        this.secondArg = completerFutureHolder;
    }

    /**
     * Fixes type 9, the same response-then-complete step as type 6 but on a retry loader.
     */
    public SwitchTaskRunnable(RetryLoader retryLoader, ResponseData responseData, CompleterFutureHolder completerFutureHolder) {
        this.taskType = 9;
        Map map = Collections.EMPTY_MAP;
        this.target = retryLoader;
        this.firstArg = responseData;
        this.secondArg = completerFutureHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.taskType;
        Object obj = this.firstArg;
        switch (b) {
            case 0:
                Throwable th = (Throwable) this.target;
                ResultCallbackHolder resultCallbackHolder = (ResultCallbackHolder) obj;
                List list = (List) this.secondArg;
                // A non-null throwable takes precedence, so the list is ignored and exactly one of
                // onError or onResult fires.
                if (th != null) {
                    resultCallbackHolder.callback.onError(th);
                    return;
                } else {
                    resultCallbackHolder.callback.onResult(list);
                    return;
                }
            case 1:
                Activity activity = (Activity) this.target;
                String str = (String) obj;
                String str2 = (String) this.secondArg;
                Intent intent = new Intent(activity, (Class<?>) NewPermissionEnableGuideActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Both extras are added only when firstArg is non-null; the second extra takes one
                // of two fixed values, chosen by whether secondArg matches a fixed string.
                if (str != null) {
                    intent.putExtra(StringUtils.decodeString("", ""), str);
                    intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", "").equals(str2) ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
                }
                activity.startActivity(intent);
                return;
            case 2:
                CameraPipeline cameraPipeline = (CameraPipeline) this.target;
                AtomicReference atomicReference = (AtomicReference) obj;
                CompleterFutureHolder completerFutureHolder = (CompleterFutureHolder) this.secondArg;
                ViewBindings.isLoggable(3, "Camera2CapturePipeline");
                ScreenFlashWrapper screenFlashWrapper = cameraPipeline.screenFlash;
                System.currentTimeMillis();
                // Whatever the reference holds when the task runs is applied, not what it held
                // when the task was built; the holder then completes with null so anything waiting
                // on its future continues.
                screenFlashWrapper.apply((FlashTask) atomicReference.get());
                completerFutureHolder.set(null);
                return;
            case 3:
                ((CaptureCallbacks) this.target).listener.onSurfacePrepared((CameraCaptureSession) obj, (Surface) this.secondArg);
                return;
            case 4:
                ArrayList arrayList = (ArrayList) this.target;
                ValueCallback2 valueCallback2 = (ValueCallback2) obj;
                String str3 = (String) this.secondArg;
                try {
                    Object match = null;
                    int slotCount = arrayList.size();
                    // Linear scan for the first slot whose title matches secondArg; later slots
                    // with the same title are ignored.
                    for (int k = 0; k < slotCount; k++) {
                        Object slot = arrayList.get(k);
                        if (AppUtils3.areEqual(((AdSlotProvider) slot).getTitle(), str3)) {
                            match = slot;
                            break;
                        }
                    }
                    AdSlotProvider adSlotProvider = (AdSlotProvider) match;
                    // No match, or a match without LiveData, ends quietly; otherwise the callback
                    // observes forever, with no lifecycle owner, so it keeps receiving values
                    // until it is removed.
                    if (adSlotProvider != null) {
                        androidx.lifecycle.LiveData liveData = adSlotProvider.getLifecycle();
                        if (liveData != null) {
                            liveData.observeForever(valueCallback2::accept);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
            case 5:
                ((BiConsumer) this.target).accept((String) obj, (ChunkData) this.secondArg);
                return;
            case 6:
                TaskLoader taskLoader = (TaskLoader) this.target;
                ResponseData responseData = (ResponseData) obj;
                Map map = Collections.EMPTY_MAP;
                CompleterFutureHolder completerFutureHolder2 = (CompleterFutureHolder) this.secondArg;
                try {
                    // A RuntimeException from the delegate goes into the holder instead of
                    // propagating to the thread running this task, so the waiter sees a failed
                    // future; set(null) is reached only on success.
                    taskLoader.delegate.onResponse(responseData);
                    completerFutureHolder2.set(null);
                    return;
                } catch (RuntimeException e) {
                    completerFutureHolder2.setException(e);
                    return;
                }
            case 7:
                TaskLoader taskLoader2 = (TaskLoader) this.target;
                Runnable runnable = (Runnable) obj;
                Runnable runnable2 = (Runnable) this.secondArg;
                // isActive is read when the task runs, not when it was built; exactly one of the
                // two runnables executes, firstArg when active and secondArg otherwise.
                if (taskLoader2.isActive) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 8:
                // Forwards the dispatcher's window index and media period id together with the
                // exception in secondArg.
                EventDispatcher errorEvent = (EventDispatcher) this.target;
                ((LoadEventDispatcher) obj).onLoadError(errorEvent.windowIndex, errorEvent.mediaPeriodId, (Exception) this.secondArg);
                return;
            case 9:
                RetryLoader retryLoader = (RetryLoader) this.target;
                ResponseData responseData2 = (ResponseData) obj;
                Map map2 = Collections.EMPTY_MAP;
                CompleterFutureHolder completerFutureHolder3 = (CompleterFutureHolder) this.secondArg;
                try {
                    // Same contract as type 6: success completes with null, and a RuntimeException
                    // fails the holder.
                    retryLoader.delegate.onResponse(responseData2);
                    completerFutureHolder3.set(null);
                    return;
                } catch (RuntimeException e2) {
                    completerFutureHolder3.setException(e2);
                    return;
                }
            case 10:
                RetryLoader retryLoader2 = (RetryLoader) this.target;
                Runnable runnable3 = (Runnable) obj;
                Runnable runnable4 = (Runnable) this.secondArg;
                if (retryLoader2.isActive) {
                    runnable3.run();
                    return;
                } else {
                    runnable4.run();
                    return;
                }
            case 11:
                return;
            case 12:
                ((com.talvelor.notification.liveeventbus.LiveEventObservable) this.target).observe((AppCompatActivity) obj, (ValueCallback2) this.secondArg);
                return;
            case 13:
                LockScreenView lockScreenView = (LockScreenView) this.target;
                Drawable drawable = (Drawable) obj;
                String str4 = (String) this.secondArg;
                // The icon is applied only while the view is showing, has an icon view, and
                // secondArg names the package currently locked, so a drawable loaded for a package
                // the screen has since left is dropped; a null name never matches.
                if (lockScreenView.isShowing() && lockScreenView.appIcon != null && str4 != null && str4.equals(lockScreenView.lockedPackageName)) {
                    lockScreenView.appIcon.setImageDrawable(drawable);
                    return;
                }
                return;
            case 14:
                PresenterHolder holderTarget = (PresenterHolder) this.target;
                CompiledQuery compiledQuery = (CompiledQuery) obj;
                TaggedValue taggedValue = (TaggedValue) this.secondArg;
                PresenterHolder presenterHolder = holderTarget;
                EmptyItemList items = compiledQuery.getItems();
                PeriodQueueTracker galleryPresenter = presenterHolder.presenter;
                MediaPlayer2 playerHost = presenterHolder.host;
                // getClass here only checks for null, so a null host throws NullPointerException
                // before any presenter state changes.
                playerHost.getClass();
                // The queue becomes a copy of the query's items; on a non-empty result head
                // becomes the first item and pending becomes secondArg, which must then be
                // non-null, while an empty result keeps the old head and pending.
                galleryPresenter.queue = AbstractImmutableList.copyOf(items);
                if (!items.isEmpty()) {
                    galleryPresenter.head = (TaggedValue) items.get(0);
                    taggedValue.getClass();
                    galleryPresenter.pending = taggedValue;
                }
                // current is computed only when none is set, from the host, the new queue, head
                // and timeline; an existing current is kept even though the queue was replaced.
                if ((TaggedValue) galleryPresenter.current == null) {
                    galleryPresenter.current = PeriodQueueTracker.findCurrentItem(playerHost, (AbstractImmutableList) galleryPresenter.queue, (TaggedValue) galleryPresenter.head, (TimelinePeriod) galleryPresenter.timeline);
                }
                // Afterwards the presenter recomputes its items from the host's current state, so
                // this happens on every update, even one with an empty result.
                galleryPresenter.updateItems(((MediaPlayer2) playerHost).currentState());
                return;
            case 15:
                PeriodQueue periodQueue = (PeriodQueue) this.target;
                CompiledQuery compiledQuery2 = (CompiledQuery) obj;
                MediaPeriodKey mediaPeriodId = (MediaPeriodKey) this.secondArg;
                // Type 15 repeats the type 14 sequence with media period keys, taking the
                // presenter and host from the queue's analyticsCollector and finding and updating
                // periods instead of items.
                QueueHolder queueHolder = (QueueHolder) periodQueue.analyticsCollector;
                EmptyItemList items2 = compiledQuery2.getItems();
                PeriodQueueTracker galleryPresenter2 = queueHolder.presenter;
                QueueHost queueHost = queueHolder.host;
                queueHost.getClass();
                galleryPresenter2.queue = AbstractImmutableList.copyOf(items2);
                if (!items2.isEmpty()) {
                    galleryPresenter2.head = (MediaPeriodKey) items2.get(0);
                    mediaPeriodId.getClass();
                    galleryPresenter2.pending = mediaPeriodId;
                }
                if ((MediaPeriodKey) galleryPresenter2.current == null) {
                    galleryPresenter2.current = PeriodQueueTracker.findCurrentPeriod(queueHost, (AbstractImmutableList) galleryPresenter2.queue, (MediaPeriodKey) galleryPresenter2.head, (TimelinePeriod) galleryPresenter2.timeline);
                }
                galleryPresenter2.updatePeriods(((MediaPlayer2) queueHost).currentState());
                return;
            case 16:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                ((LoadEventListener) obj).onUpstreamDiscarded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (LoadData) this.secondArg);
                return;
            case 17:
                return;
            case 18:
                EventForwarder loadTask = (EventForwarder) this.target;
                Pair pair = (Pair) obj;
                ((PresenterHolder) ((SessionHolder2) loadTask.host).listener).onLoadEvent((Integer) pair.first, (TaggedValue) pair.second, (LoadInfo) this.secondArg);
                return;
            case 19:
                EventForwarder loadTask2 = (EventForwarder) this.target;
                Pair pair2 = (Pair) obj;
                ((PresenterHolder) ((SessionHolder2) loadTask2.host).listener).onLoadError((Integer) pair2.first, (TaggedValue) pair2.second, (Exception) this.secondArg);
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            case 23:
                PhotoResultsAdapter photoResultsAdapter = (PhotoResultsAdapter) this.target;
                ImageView imageView = (ImageView) obj;
                ViewGroup viewGroup = (ViewGroup) this.secondArg;
                // The getClass calls check both views for null; the background is built from the
                // image view's context and set on the group only when one is produced, otherwise
                // the group keeps its current background.
                imageView.getClass();
                viewGroup.getClass();
                Context context = imageView.getContext();
                context.getClass();
                Drawable background = photoResultsAdapter.createPhotoBackground(context);
                if (background != null) {
                    viewGroup.setBackground(background);
                    return;
                }
                return;
            case 24:
                Pm.a((Pm) this.target, (Oj) obj, (HashMap) this.secondArg);
                return;
            case 25:
                Pm.a((com.inmobi.media.n1) this.target, (Pm) obj, (InMobiAdRequestStatus) this.secondArg);
                return;
            case 26:
                String str7 = (String) this.target;
                Context context2 = (Context) obj;
                Bitmap bitmap = (Bitmap) this.secondArg;
                ExecutorService executorService = PrivacyBrowserViewModel.IO_EXECUTOR;
                // Only a string that parses with both a scheme and a host is accepted; a null or
                // empty string, or a value such as a bare path with no host, leaves uri null and
                // nothing is written.
                Uri uri = TextUtils.isEmpty(str7) ? null : Uri.parse(str7);
                if (uri != null && (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost()))) {
                    uri = null;
                }
                if (uri != null) {
                    FileOutputStream outputStream = null;
                    try {
                        if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) {
                            return;
                        }
                        String host = uri.getHost();
                        // The file name is the host's hashCode plus .png in the cache directory,
                        // for example host a gives 97.png, so every page on one host overwrites
                        // the same file and hosts with equal hash codes share a file.
                        File file = new File(context2.getCacheDir(), String.valueOf(host != null ? host.hashCode() : 0) + ".png");
                        outputStream = new FileOutputStream(file);
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Exception e5) {
                                e5.printStackTrace();
                            }
                        }
                    }
                }
                return;
            case 27:
                PrivacyBrowserViewModel privacyBrowserViewModel = (PrivacyBrowserViewModel) this.target;
                Context context3 = (Context) obj;
                BrowserHistory browserHistory = (BrowserHistory) this.secondArg;
                // History is recorded only when there is no current tab or the current tab is not
                // incognito.
                if (privacyBrowserViewModel.currentTab == null || !privacyBrowserViewModel.currentTab.isIncognito()) {
                    BrowserDao browserDao = BrowserDatabase.getInstance(context3).browserDao();
                    // Reads here pass true, false and writes pass false, true as the two flags;
                    // the row is written first so the count that follows includes it.
                    ListUtils.performBlocking(browserDao.db, false, true, new DatabaseTask(browserDao, browserHistory, (byte) 0));
                    // When the count exceeds 100, for example 101 right after this insert, a
                    // further write task runs on the same database; at exactly 100 nothing more
                    // happens.
                    if (((Number) ListUtils.performBlocking(BrowserDatabase.getInstance(context3).browserDao().db, true, false, new MediaQueryHandler((byte) 0))).intValue() > 100) {
                        ListUtils.performBlocking(BrowserDatabase.getInstance(context3).browserDao().db, false, true, new TaskDispatcher((byte) 28));
                    }
                    return;
                }
                return;
            case 28:
                PrivacyBrowserViewModel privacyBrowserViewModel2 = (PrivacyBrowserViewModel) this.target;
                ArrayList arrayList3 = (ArrayList) obj;
                kotlin.jvm.internal.Ref.IntRef countHolder = (kotlin.jvm.internal.Ref.IntRef) this.secondArg;
                // Nothing is restored while a save is in progress; an empty list opens one blank
                // tab and skips the index check and the posts below.
                if (!privacyBrowserViewModel2.isSaving) {
                    if (arrayList3.size() <= 0) {
                        privacyBrowserViewModel2.openTab("about:blank", true);
                        return;
                    }
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        // Each saved bundle is nested under params_bundle in a new fragment's
                        // arguments, appended in list order, and stamped with the current time as
                        // its last access.
                        Bundle bundle = (Bundle) it2.next();
                        int i6 = BrowserFragment.DEFAULT_MARGIN;
                        bundle.getClass();
                        BrowserFragment browserFragment = new BrowserFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putBundle("params_bundle", bundle);
                        browserFragment.setArguments(bundle2);
                        privacyBrowserViewModel2.tabs.add(browserFragment);
                        privacyBrowserViewModel2.getTabLastAccess().put(browserFragment, Long.valueOf(System.currentTimeMillis()));
                    }
                    int i7 = countHolder.element;
                    // An out-of-range saved index falls back to the last tab: with 3 tabs, -1 or 5
                    // becomes 2, while 0 to 2 are kept.
                    if (i7 < 0 || i7 >= privacyBrowserViewModel2.tabs.size()) {
                        countHolder.element = privacyBrowserViewModel2.tabs.size() - 1;
                    }
                    // postValue delivers the new tab count and the selection to observers on the
                    // main thread, so this branch can run off it.
                    privacyBrowserViewModel2.tabCountData.postValue(Integer.valueOf(privacyBrowserViewModel2.tabs.size()));
                    privacyBrowserViewModel2.securityData.postValue(new CachedFile(privacyBrowserViewModel2.tabs, countHolder.element));
                    return;
                }
                return;
            default:
                // In the default branch cachedFile carries the bookmark title first and its URL
                // second.
                Context context4 = (Context) this.target;
                CachedFile cachedFile = (CachedFile) obj;
                PrivacyBrowserViewModel privacyBrowserViewModel3 = (PrivacyBrowserViewModel) this.secondArg;
                ExecutorService executorService2 = PrivacyBrowserViewModel.IO_EXECUTOR;
                CategoryDao categoryDao = BrowserDatabase.getInstance(context4).categoryDao();
                String str8 = (String) cachedFile.second;
                // A bookmark, with id 0 and not selected, is inserted only when none exists for
                // that URL; errorEvent then gets true for a new bookmark and false for one that
                // already existed.
                if (((BrowserBookmark) ListUtils.performBlocking(categoryDao.db, true, false, new DatabaseQuery(str8, (byte) 1))) == null) {
                    CategoryDao categoryDao2 = BrowserDatabase.getInstance(context4).categoryDao();
                    String title = (String) cachedFile.first;
                    BrowserBookmark browserBookmark = new BrowserBookmark(0);
                    browserBookmark.selected = false;
                    browserBookmark.id = 0;
                    browserBookmark.url = str8;
                    browserBookmark.title = title;
                    ListUtils.performBlocking(categoryDao2.db, false, true, new GuardedCallback(categoryDao2, browserBookmark, (byte) 1));
                    privacyBrowserViewModel3.errorEvent.postValue(Boolean.TRUE);
                    return;
                }
                privacyBrowserViewModel3.errorEvent.postValue(Boolean.FALSE);
                return;
        }
    }
}
