/*
 * Runs after an unhide attempt with a success flag and a directory path. It stores the flag on the
 * AdContainerView as pendingUpdate, logs the outcome by source, and, while the view is attached,
 * rewrites item paths on failure and starts an Encoder2 over the items with an UnhideCallback tied
 * to the same view.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.TreeMap;

public final class UnhideResultCallback implements kotlin.jvm.functions.Function2 {
    public final AdContainerView fragment;
    public final ArrayList items;
    public final boolean fromHome;

    public UnhideResultCallback(AdContainerView adContainerView, boolean z, ArrayList arrayList) {
        this.fragment = adContainerView;
        this.fromHome = z;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        String str = (String) obj2;
        boolean booleanValue = bool;
        AdContainerView adContainerView = this.fragment;
        adContainerView.pendingUpdate = booleanValue;
        boolean z = this.fromHome;
        // The category is file_home or file_select by fromHome, and the value is 1 on success, 2
        // on failure.
        if (z) {
            if (bool) {
                Analytics.logEvent("file_home", "file_unhide_ok", "1");
            } else {
                Analytics.logEvent("file_home", "file_unhide_ok", "2");
            }
        } else {
            if (bool) {
                Analytics.logEvent("file_select", "file_unhide_ok", "1");
            } else {
                Analytics.logEvent("file_select", "file_unhide_ok", "2");
            }
        }
        if (adContainerView.isAttached()) {
            TreeMap sortedMap = new TreeMap();
            ArrayList arrayList = this.items;
            // On failure each entry moves under str: directory becomes str and the path is rebuilt
            // from str plus the old name taken from its last slash, so /a/b/x.jpg contributes
            // /x.jpg.
            if (!bool) {
                for (Object obj3 : arrayList) {
                    FileEntry fileEntry = (FileEntry) obj3;
                    fileEntry.directory = str;
                    StringBuilder builder = LogFormat.startBuilder(str);
                    String str2 = fileEntry.path;
                    fileEntry.path = builder.append(str2.substring(str2.lastIndexOf("/", str2.length()))).toString();
                }
            }
            View view = adContainerView.mView;
            int size = arrayList.size();
            BundleUtils.log(adContainerView.getHostActivity(), "PrivateList-->unlock\u6587\u4ef6\u6570\u76ee: " + arrayList.size());
            long j = adContainerView.folderData.id;
            Encoder2 encoder = new Encoder2((byte) 14);
            // The same Encoder2 is stored as the view's fileLoader and handed to the callback as
            // its handler.
            adContainerView.fileLoader = encoder;
            UnhideCallback unhideCallback = new UnhideCallback();
            unhideCallback.fragment = adContainerView;
            unhideCallback.handler = encoder;
            unhideCallback.views = view;
            unhideCallback.count = size;
            unhideCallback.fromHome = z;
            encoder.start(arrayList, unhideCallback);
        }
        return null;
    }
}
