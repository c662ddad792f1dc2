/*
 * Defers one callback as a Runnable, holding a target, an int code and a payload whose types
 * depend on kind. run casts these fields and performs the matching dispatch. Kinds 0 to 11 each
 * have their own case, and any other value falls through to the default branch. The branches cover
 * listener notifications, camera session and device callbacks, activity result delivery, fragment
 * callbacks guarded by a load generation, and fan-out over copy-on-write sets. A wrong pairing of
 * kind and field types fails with ClassCastException only when run executes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;

import com.inmobi.media.Ej;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run. It must match the types stored in target and payload.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: a listener id, a sequence id, an error code, a request code, a
     * load generation or an index.
     */
    public final int code;
    public final Object target;
    public final Object payload;

    /**
     * Both constructors store the same four fields. They differ only in the order of their
     * arguments.
     */
    public DispatchRunnable3(Object target, Object payload, int listenerId, byte classId) {
        this.kind = classId;
        this.target = target;
        this.payload = payload;
        this.code = listenerId;
    }

    public DispatchRunnable3(Object target, int listenerId, Object payload, byte classId) {
        this.kind = classId;
        this.target = target;
        this.code = listenerId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultListener4) this.target).onItemSelected(this.code, (DeviceAdminCodecHelper) this.payload);
                return;
            case 1:
                TrackInfo trackInfo = (TrackInfo) this.payload;
                ((ResultListener4) this.target).onTrackChanged(this.code, trackInfo);
                return;
            case 2:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) this.target).callback).onCaptureSequenceAborted((CameraCaptureSession) this.payload, this.code);
                return;
            case 3:
                ((CameraDevice.StateCallback) ((StateCallbackHolder) this.target).callback).onError((CameraDevice) this.payload, this.code);
                return;
            case 4:
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.target;
                int requestCode = this.code;
                Object obj = ((ResultHolder) this.payload).value;
                // The request code is mapped to its registered key. An unknown code has no key,
                // and its result is dropped without any notice.
                String str = (String) activityResultRegistry.keyList.get(requestCode);
                if (str != null) {
                    LaunchEntry launchEntry = (LaunchEntry) activityResultRegistry.entryMap.get(str);
                    ResultCallback resultCallback = launchEntry != null ? launchEntry.callback : null;
                    if (resultCallback == null) {
                        // No receiver registered yet: keep the result until one is
                        activityResultRegistry.pendingMap.remove(str);
                        activityResultRegistry.resultMap.put(str, obj);
                        return;
                    } else if (activityResultRegistry.launchedSet.remove(str)) {
                        resultCallback.onResult(obj);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                int sendRequestCode = this.code;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                // A failed IntentSender launch is turned into an ordinary result with result code
                // 0. Its intent carries the exception as an extra and goes through the registry's
                // normal dispatchResult path.
                registry.dispatchResult(sendRequestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 6:
                ((com.inmobi.media.ik) this.target).onGreatestScrollPercentageIncreased(this.code, (Bundle) this.payload);
                return;
            case 7:
                FolderPickerFragment folderFragment = (FolderPickerFragment) this.target;
                int idx = this.code;
                Function0 callback = (Function0) this.payload;
                Activity host = folderFragment.hostActivity();
                // The callback runs only for the current load. For example, a code of 3 while
                // loadId is already 4 is skipped. It also needs the fragment ready with its view,
                // and a host activity that is neither finishing nor destroyed.
                if ((idx == folderFragment.loadId) && folderFragment.isReady() && folderFragment.rootView != null && host != null && !host.isFinishing() && !host.isDestroyed()) {
                    callback.invoke();
                    return;
                }
                return;
            case 8:
                CopyOnWriteArraySet items = (CopyOnWriteArraySet) this.target;
                int itemIndex = this.code;
                ValueConsumer valueConsumer = (ValueConsumer) this.payload;
                // The CopyOnWriteArraySet iterator walks a snapshot, so entries added or removed
                // by the consumer during this pass are not seen, and no
                // ConcurrentModificationException is thrown.
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    QueuedItem item = (QueuedItem) itemIterator.next();
                    if (!item.cancelled) {
                        // A code of -1 means no index notification is sent, but the item is still
                        // marked done and its value is still consumed. Cancelled items are skipped
                        // entirely.
                        if (itemIndex != -1) {
                            item.listener.onIndexChanged(itemIndex);
                        }
                        item.done = true;
                        valueConsumer.invoke(item.value);
                    }
                }
                return;
            case 9:
                // This case works the same way as the item fan-out above, but over tasks, passing
                // each value to a ResultConsumer.
                CopyOnWriteArraySet tasks = (CopyOnWriteArraySet) this.target;
                int taskIndex = this.code;
                ResultConsumer resultConsumer = (ResultConsumer) this.payload;
                Iterator taskIterator = tasks.iterator();
                while (taskIterator.hasNext()) {
                    QueuedTask task = (QueuedTask) taskIterator.next();
                    if (!task.cancelled) {
                        if (taskIndex != -1) {
                            task.listener.onIndexChanged(taskIndex);
                        }
                        task.done = true;
                        resultConsumer.invoke(task.value);
                    }
                }
                return;
            case 10:
                MediaPickerFragment mediaFragment = (MediaPickerFragment) this.target;
                int gen = this.code;
                Function0 thenRun = (Function0) this.payload;
                Activity pickerHost = mediaFragment.hostActivity();
                // This uses the same staleness guard as the folder picker: the code must equal the
                // fragment's current loadGeneration.
                if ((gen == mediaFragment.loadGeneration) && mediaFragment.isReady() && mediaFragment.rootView != null && pickerHost != null && !pickerHost.isFinishing() && !pickerHost.isDestroyed()) {
                    thenRun.invoke();
                    return;
                }
                return;
            case 11:
                // target, payload and code are handed to a static helper on the payload's type.
                com.inmobi.media.ib.a((Ej) this.target, (com.inmobi.media.ib) this.payload, this.code);
                return;
            default:
                // Any unlisted kind lands here, so target and payload must have these types or the
                // cast fails.
                com.inmobi.media.t2.a((com.inmobi.media.t2) this.target, (Ej) this.payload, this.code);
                return;
        }
    }
}
