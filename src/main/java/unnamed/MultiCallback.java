/*
 * One object that implements many listener and callback interfaces, holding two untyped values and
 * a kind byte. Each method casts first and second to the types it needs, so an instance works only
 * through the methods that match what it was built with. Several methods just throw
 * UnsupportedOperationException, and only createVideoPlayer reads kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallback implements ImageAvailableListener, ErrorListener, RenameListener, OnCompleteListener, UpdateListener, AsyncTransform, ObjectFunction, FutureResolver, java.util.concurrent.Callable, ValueListener, DisposeListener {
    /**
     * Read only by createVideoPlayer, where 13 takes the media source from a
     * BlurBackgroundVideoPlayer and every other value takes the player-state branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void onAdEvent() {
        throw new UnsupportedOperationException("ad SDK internals");
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        throw new UnsupportedOperationException("CameraX (camera-core) internals");
    }

    @Override
    public final void onAdResult(AdResult adResult) {
        UpgradeManager upgradeManager = (UpgradeManager) this.first;
        UpgradeCallback upgradeCallback = (UpgradeCallback) this.second;
        // The result is stored and updateRequested cleared before the callback runs, so the
        // callback sees the updated manager. A null result is reported as false.
        upgradeManager.appUpdateInfo = adResult;
        upgradeManager.updateRequested = false;
        upgradeCallback.onInfoResult(adResult != null);
    }

    @Override
    public final Object transform(Object obj) {
        throw new UnsupportedOperationException("datatransport runtime internals");
    }

    public final void dispatch() {
        throw new UnsupportedOperationException("ad SDK internals");
    }

    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e createVideoPlayer() {
        switch (this.kind) {
            case 13:
                BlurBackgroundVideoPlayer blurBackgroundVideoPlayer = (BlurBackgroundVideoPlayer) this.second;
                return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e((String) this.first,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i) blurBackgroundVideoPlayer.mediaSource);
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.g playerState = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.g) this.second;
                // Builds the player from the state's field c and stores it back into the state's q
                // before returning it.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e videoPlayer = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.e((String) this.first, playerState.c);
                playerState.q = videoPlayer;
                return videoPlayer;
        }
    }

    @Override
    public final void onRename(FileGroup fileGroup) {
        FolderDialog folderDialog = (FolderDialog) this.first;
        FileGroup targetGroup = (FileGroup) this.second;
        int size = fileGroup.mediaCount;
        // Only a positive loaded count overwrites the target's count; zero or less keeps the
        // previous value.
        if (size > 0) {
            targetGroup.mediaCount = size;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = folderDialog.adapter;
        // The adapter is refreshed only when it exists and the views are ready. The empty view and
        // the snapshot are updated in every case.
        if (adapter != null && folderDialog.viewsReady) {
            adapter.notifyDataSetChanged();
        }
        folderDialog.updateEmptyVisibility();
        // The snapshot is taken after the count update above, so it reflects the new count.
        folderDialog.folderSnapshot = DensityUtils.toList(folderDialog.folders);
    }

    public final void onItemClick(ScrollableNode scrollableNode, int i, ItemInfo itemInfo, View view) {
        ScrollCallback scrollCallback = (ScrollCallback) this.first;
        AdBridge adBridge = (AdBridge) this.second;
        // A null bridge makes the click do nothing.
        if (adBridge != null) {
            adBridge.handleItemClick(scrollableNode, i, itemInfo, scrollCallback);
        }
    }

    @Override
    public final void onUpdate(StatusUpdate statusUpdate) {
        ((ErrorListener) this.first).onUpdate(statusUpdate);
        ((ErrorListener) this.second).onUpdate(statusUpdate);
    }

    @Override
    public final void onImageAvailable(ImageReaderHandle imageReaderHandle) {
        // The event goes on to the wrapped listener as coming from the reader held in first.
        ((ImageAvailableListener) this.second).onImageAvailable((ImageReaderHandle) this.first);
    }

    @Override
    public final void onComplete(Task task) {
        Context context = (Context) this.first;
        PlayStoreHolder playStoreHolder = (PlayStoreHolder) this.second;
        if (task.isSuccessful()) {
            Object reviewHandle = task.getResult();
            // When the context is not an Activity, a successful result is dropped. This success
            // path returns without touching RateHelper.reviewInProgress.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Task flowTask;
                // A no-op review finishes at once with a null result. Otherwise the confirmation
                // intent is launched through PlayCoreDialogWrapperActivity, and the flow task
                // completes when the result receiver completes the source.
                if (((ReviewInfoImpl) reviewHandle).isNoOp) {
                    flowTask = Tasks.forResult(null);
                } else {
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", ((ReviewInfoImpl) reviewHandle).pendingIntent);
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    intent.putExtra("result_receiver", new ResultReceiverImpl((Handler) playStoreHolder.handler, taskCompletionSource));
                    activity.startActivity(intent);
                    flowTask = taskCompletionSource.getTask();
                }
                // The ReviewCallback is attached on both branches.
                flowTask.addOnCompleteListener(new ReviewCallback(context));
            }
            return;
        }
        // A failure is reported only if the task has completed, but reviewInProgress is cleared on
        // every unsuccessful outcome.
        if (task.isComplete()) {
            RateHelper.handleFailedReview(context);
        }
        RateHelper.reviewInProgress = false;
    }

    @Override
    public final Object setFutureResult(CompleterFutureHolder completer) {
        throw new UnsupportedOperationException("CameraX (camera-core) internals");
    }

    @Override
    public final Object call() {
        throw new UnsupportedOperationException("datatransport runtime internals");
    }
}
