/*
 * Runnable whose classId picks one of two jobs on a PrivacyBrowserViewModel. Id 0 finishes a save:
 * it clears isSaving, opens a blank tab when no tabs remain and posts FALSE to closeAllEvent. Any
 * other id restores tabs saved in SAVED_TABS.parcel under the app files directory, gathers the
 * saved tab bundles and the current index, and hands them to a SwitchTaskRunnable on the UI
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class SavedTabsRestorer implements Runnable {
    public final byte classId;
    public final PrivacyBrowserViewModel viewModel;

    public SavedTabsRestorer(PrivacyBrowserViewModel privacyBrowserViewModel, byte b) {
        this.classId = b;
        this.viewModel = privacyBrowserViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.classId;
        PrivacyBrowserViewModel privacyBrowserViewModel = this.viewModel;
        switch (b) {
            case 0:
                privacyBrowserViewModel.isSaving = false;
                // Opening about:blank when the list is empty keeps the view model from being left
                // with no tabs after a save.
                if (privacyBrowserViewModel.tabs.isEmpty()) {
                    privacyBrowserViewModel.openTab("about:blank", true);
                }
                privacyBrowserViewModel.closeAllEvent.postValue(Boolean.FALSE);
                return;
            default:
                ExecutorService executorService = PrivacyBrowserViewModel.IO_EXECUTOR;
                Context context = LockApplication.instance;
                File file = new File(context.getFilesDir(), "SAVED_TABS.parcel");
                FileInputStream fileInputStream = null;
                Bundle bundle = null;
                // The saved state is read once; the file is deleted whether or not reading succeeds
                try {
                    try {
                        fileInputStream = new FileInputStream(file);
                        Parcel parcel = Parcel.obtain();
                        // The buffer length is the file size from the channel, cast to int; after
                        // unmarshalling, setDataPosition(0) rewinds the parcel so readBundle
                        // starts at the first byte.
                        byte[] data = new byte[(int) fileInputStream.getChannel().size()];
                        fileInputStream.read(data, 0, data.length);
                        parcel.unmarshall(data, 0, data.length);
                        parcel.setDataPosition(0);
                        Bundle restored = parcel.readBundle(ClassLoader.getSystemClassLoader());
                        restored.putAll(restored);
                        parcel.recycle();
                        bundle = restored;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    file.delete();
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                if (bundle == null) {
                    Log.e("Utils", "Unable to read bundle from storage");
                }
                // countHolder starts at -1, the value handed on when no "current" key was saved.
                final kotlin.jvm.internal.Ref.IntRef countHolder = new kotlin.jvm.internal.Ref.IntRef();
                countHolder.element = -1;
                final ArrayList arrayList = new ArrayList();
                if (bundle != null) {
                    Iterable<String> keys = bundle.keySet();
                    if (keys != null) {
                        for (String str : keys) {
                            str.getClass();
                            // Only keys starting with WebView_ (case-sensitive) whose bundle has a
                            // non-empty web_url become tabs; for example WebView_3 with an empty
                            // web_url is dropped.
                            if (kotlin.text.StringsKt.startsWith(str, "WebView_", false)) {
                                Bundle bundle2 = bundle.getBundle(str);
                                if (!(bundle2 == null || TextUtils.isEmpty(bundle2.getString("web_url", "")))) {
                                    arrayList.add(bundle2);
                                }
                            } else if (str.equals("current")) {
                                countHolder.element = bundle.getInt(str);
                            }
                        }
                    }
                }
                Context context2 = LockApplication.instance;
                // The exists check makes this second delete a no-op when the finally block already
                // removed the file.
                File file2 = new File(context2.getFilesDir(), "SAVED_TABS.parcel");
                if (file2.exists()) {
                    file2.delete();
                }
                privacyBrowserViewModel.getClass();
                // The restore result is applied through a SwitchTaskRunnable with id 28 posted
                // with ThreadUtils.runOnUiThread, which receives the bundle list and countHolder.
                ThreadUtils.runOnUiThread(new SwitchTaskRunnable(privacyBrowserViewModel, arrayList, countHolder, (byte) 28));
                return;
        }
    }
}
