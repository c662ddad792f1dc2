/*
 * Feeds AndroidX lifecycle events to activities. One method dispatches a given event straight into
 * an activity's LifecycleRegistry. The other installs a LifecycleReportFragment under a fixed tag,
 * and on API 29 and newer it also registers activity lifecycle callbacks on the host.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.LifecycleOwner;

public abstract class ActivityLifecycleHelper {
    /**
     * Does nothing unless the activity is a LifecycleOwner whose lifecycle is a LifecycleRegistry.
     * Despite its name, the parameter is an event, and it is handed to the registry directly.
     */
    public static void attachObserver(Activity activity, androidx.lifecycle.Lifecycle.Event observer) {
        if (activity instanceof LifecycleOwner) {
            androidx.lifecycle.Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof androidx.lifecycle.LifecycleRegistry) {
                ((androidx.lifecycle.LifecycleRegistry) lifecycle).handleLifecycleEvent(observer);
            }
        }
    }

    public static void initReportFragment(FragmentHost host) {
        if (Build.VERSION.SDK_INT >= 29) {
            host.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ReportFragmentCallbacks());
        }
        FragmentManager manager = host.getFragmentManager();
        // The tag lookup keeps the fragment to one per fragment manager.
        // executePendingTransactions makes the add take effect before this method returns rather
        // than on a later frame.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new LifecycleReportFragment(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }
}
