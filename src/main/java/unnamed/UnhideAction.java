package unnamed;

import java.util.ArrayList;
import java.util.List;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

import kotlin.jvm.functions.Function2;

/**
 * The answer of the unhide dialog of the media viewer: the current medium goes back to where it
 * came from (true) or into the folder chosen in the dialog (false). Once moved it leaves the
 * viewer's list and the lists reload.
 */
public final class UnhideAction implements Function2, UnhideListener {
    private final ViewPagerActivity activity;
    private final MediaItem2 item;
    private final byte kind;

    public UnhideAction(ViewPagerActivity activity, MediaItem2 item, byte kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object toOriginal, Object folder) {
        boolean backToOriginal = (Boolean) toOriginal;
        FileEntry entry = new FileEntry(item);
        String target = (String) folder;
        if (!backToOriginal && target != null && !target.isEmpty()) {
            entry.directory = target;
            String name = entry.path.substring(entry.path.lastIndexOf('/') + 1);
            entry.path = target + "/" + name;
        }
        ArrayList files = new ArrayList();
        files.add(entry);
        activity.isProcessing = true;
        Encoder2 mover = new Encoder2((byte) 14);
        activity.runningTask = mover;
        mover.start(files, this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(activity::updateBottomActions);
    }

    @Override
    public void onProgress(int done, int total) {
        // a single medium: there is no progress to show
    }

    @Override
    public void onSuccess(List moved) {
        ThreadUtils.mainHandler.post(() -> finish(true));
    }

    @Override
    public void onFailed() {
        ThreadUtils.mainHandler.post(() -> finish(false));
    }

    @Override
    public void onAborted(String reason) {
        ThreadUtils.mainHandler.post(() -> finish(false));
    }

    private void finish(boolean moved) {
        activity.runningTask = null;
        activity.isProcessing = false;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (moved) {
            activity.mediaItems.remove(item);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            AppUtils.showToastById(2131887576, activity);
            Analytics.logEvent("detail_home", "detail_unhide_ok_toast");
            activity.submitItems(new ArrayList(activity.mediaItems));
        }
        activity.updateTitle();
        activity.updateBottomActions();
    }
}
