/*
 * Callback for an unhide operation on selected files, plus star rating helpers that reuse the same
 * untyped fields. The listener methods treat fragment as the host view and check it is still valid
 * for views before touching the UI. They show or update a progress dialog, and on success remove
 * the unhidden entries from the folder data, post a refresh event, then show an undo tip bar or a
 * toast. The star methods treat views as star views, handler as a message router and fragment as
 * an animator, stepping one star per delayed message.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.StarCheckView;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are Object and cast per method. fragment is an AdContainerView or an ObjectAnimator,
 * views is a View or an ArrayList of StarCheckView, and handler is a MessageRouter or a
 * Encoder2. An instance must hold whatever types the calls it receives expect.
 */
public final class UnhideCallback implements UnhideListener {
    public int count;
    public boolean fromHome;
    public Object handler;
    public Object views;
    public Object fragment;

    @Override
    public void onAborted(String str) {
        // UI work happens only while the host still reports views as valid; the loader is then
        // cancelled if one is set.
        if (((AdContainerView) this.fragment).isViewValid((View) views)) {
            ((AdContainerView) this.fragment).dismissProgress();
            Encoder2 fileLoader = ((AdContainerView) this.fragment).fileLoader;
            if (fileLoader != null) {
                fileLoader.cancel();
            }
        }
    }

    public void animateStars(boolean z) {
        StarCheckView starCheckView;
        ArrayList arrayList = (ArrayList) views;
        // Nothing is scheduled for an empty list or when the element returned by getElement(1,
        // ...) is null; otherwise the end callback goes on that star.
        if (arrayList == null || arrayList.size() <= 0 || (starCheckView = (StarCheckView) StringFormatter2.getElement(1, arrayList)) == null) {
            return;
        }
        starCheckView.setOnAnimationEnd(new ConfigFetcher(this, z, starCheckView));
    }

    public void setStarLevel(int i) {
        ArrayList arrayList = (ArrayList) this.views;
        // Setting the same level again does nothing; otherwise pending step messages and any
        // running animation are stopped so the new level shows at once.
        if (this.count == i) {
            return;
        }
        this.count = i;
        ((MessageRouter) handler).removeMessages(1);
        fromHome = true;
        final Animator animator = (ObjectAnimator) this.fragment;
        if (animator != null) {
            animator.end();
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ((StarCheckView) arrayList.get(i2)).c(i2 <= i, false);
        }
    }

    public void animateNextStar(int i, int i2, boolean z) {
        ArrayList arrayList = (ArrayList) views;
        // Stepping ends and the final animation is set up when i passes i2, leaves the list range
        // or is negative.
        if (i2 < i || arrayList == null || arrayList.size() <= i || i < 0) {
            animateStars(z);
            return;
        }
        StarCheckView starCheckView = (StarCheckView) arrayList.get(i);
        if (starCheckView == null) {
            animateStars(z);
            return;
        }
        starCheckView.setPosition(i);
        starCheckView.c(true, true);
        // The next step arrives as message 1 after 160 ms carrying the next index, the end index
        // and z, so the stars light one at a time.
        Message message = new Message();
        message.what = 1;
        message.arg1 = i + 1;
        message.arg2 = i2;
        message.obj = z;
        ((MessageRouter) handler).sendMessageDelayed(message, 160L);
    }

    @Override
    public void onFailed() {
        // The host's loader is cleared only if it is still this callback's loader, so a newer one
        // is kept.
        if (((AdContainerView) this.fragment).fileLoader == (Encoder2) handler) {
            ((AdContainerView) this.fragment).fileLoader = null;
        }
        if (!((AdContainerView) this.fragment).isViewValid((View) views)) {
            return;
        }
        // Logs and tracks the failure, then shows a fixed message and hides the progress dialog.
        BundleUtils.log(((AdContainerView) this.fragment).requireContext(), "PrivateList-->unlock\u5931\u8d25");
        AdHelper2.logTrackingEvent(((AdContainerView) this.fragment).requireContext(), "Unlock\u6587\u4ef6\u5931\u8d25:null");
        AppUtils.showToastById(2131886550, ((AdContainerView) this.fragment).requireActivity());
        ((AdContainerView) this.fragment).dismissProgress();
    }

    @Override
    public void onStart() {
        // The progress dialog for count files is shown only while the view is valid.
        if (!((AdContainerView) this.fragment).isViewValid((View) views)) {
            return;
        }
        ((AdContainerView) this.fragment).showProgress(2131887578, count);
    }

    @Override
    public void onProgress(int i, int i2) {
        if (((AdContainerView) this.fragment).isViewValid((View) views)) {
            PrivatePortProgressDialog dialog = ((AdContainerView) this.fragment).progressDialog;
            if (dialog != null) {
                dialog.updateProgress(i, i2);
                // When i equals i2, the dialog's message switches to a second fixed string.
                if (i == i2) {
                    ((AdContainerView) this.fragment).progressDialog.setMessageText(((AdContainerView) this.fragment).getText(2131887144));
                }
            }
        }
    }

    @Override
    public void onSuccess(List list) {
        if (((AdContainerView) this.fragment).fileLoader == (Encoder2) handler) {
            ((AdContainerView) this.fragment).fileLoader = null;
        }
        // With the view gone, only FolderDialog.needsReload is set and no UI is touched.
        if (!((AdContainerView) this.fragment).isViewValid((View) views)) {
            FolderDialog.needsReload = true;
            return;
        }
        // The logged number is count minus the list size, so 10 requested and 8 returned gives 2.
        BundleUtils.log(((AdContainerView) this.fragment).requireContext(), "PrivateList-->unlock\u6210\u529f \u5931\u8d25\u6570\u76ee: " + (count - list.size()));
        ((AdContainerView) this.fragment).dismissProgress();
        if (((AdContainerView) this.fragment).folderData != null && ((AdContainerView) this.fragment).folderData.files != null) {
            int n = 0;
            int i = 0;
            int p = 0;
            // Removes all entries when fromHome is set, otherwise only those keyed in albumCache.
            // Each removed entry counts once: video first, then audio, else image. The folder's
            // counts are reduced by those numbers.
            for (Iterator<FileEntry> iterator = ((AdContainerView) this.fragment).folderData.files.iterator(); iterator.hasNext(); ) {
                FileEntry n_ = iterator.next();
                if (fromHome || PreviewDialogs.albumCache.containsKey(n_.path)) {
                    if (n_.isVideo()) {
                        i++;
                    } else if (n_.isAudio()) {
                        p++;
                    } else {
                        n++;
                    }
                    iterator.remove();
                }
            }
            final FileGroup folderData = ((AdContainerView) this.fragment).folderData;
            // For example, removing 3 images, 1 video and 2 audio entries lowers imageCount by 3,
            // videoCount by 1 and otherCount by 2.
            folderData.imageCount -= n;
            folderData.videoCount -= i;
            folderData.otherCount -= p;
        }
        ((AdContainerView) this.fragment).exitSelectMode();
        ((AdContainerView) this.fragment).invalidateMenu();
        EventBus.getDefault().post(new RefreshEvent());
        String strent2 = "";
        // equal stays true only if each name matches the one before it, and a name that follows an
        // empty one is not compared; an empty list leaves it true.
        boolean equal = true;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            FileEntry n_ = (FileEntry) it2.next();
            if (TextUtils.isEmpty(strent2)) {
            } else if (!TextUtils.equals(strent2, n_.folderName)) {
                equal = false;
                break;
            }
            strent2 = n_.folderName;
        }
        // One common folder plus a tip layout gives an undo tip bar for 5000 ms; otherwise a toast
        // whose text depends on whether every requested file came back.
        if (equal && ((AdContainerView) this.fragment).tipLayout != null) {
            ((AdContainerView) this.fragment).messageBar = new TipBar(((AdContainerView) this.fragment).requireActivity(), ((AdContainerView) this.fragment).tipLayout, new UndoUnhideAction(this, list, strent2, (byte) 1));
            ((AdContainerView) this.fragment).messageBar.setMessage(((AdContainerView) this.fragment).getText(2131887576));
            ((AdContainerView) this.fragment).messageBar.setDuration(5000L);
            if (fromHome) {
                Analytics.logEvent("file_home", "file_unhide_ok_toast");
            } else {
                Analytics.logEvent("file_select", "file_unhide_ok_toast");
            }
        } else if (count == list.size()) {
            AppUtils.showToastMessage(((AdContainerView) this.fragment).requireContext(), ((AdContainerView) this.fragment).getString(2131887576));
            if (fromHome) {
                Analytics.logEvent("file_home", "file_unhide_ok_toast");
            } else {
                Analytics.logEvent("file_select", "file_unhide_ok_toast");
            }
        } else if (list.size() > 1) {
            AppUtils.showToastMessage(((AdContainerView) this.fragment).requireContext(), ((AdContainerView) this.fragment).getString(2131887661, "" + list.size()));
        } else {
            AppUtils.showToastMessage(((AdContainerView) this.fragment).requireContext(), ((AdContainerView) this.fragment).getString(2131887660, "" + list.size()));
        }
    }
}
