/*
 * Builds the debug screen's body. onCreateView makes a selectable TextView inside a ScrollView,
 * and onResume fills it with the text from buildReport. buildReport runs each debug page's
 * appendTo in a fixed order over one shared StringBuilder. The pages write only through the
 * section and line helpers, so every section gets the same "== title ==" header and "label: value"
 * rows.
 */
package debugpage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Body of the debug screen (DebugViewPageActivity): one scrolling text with a section per debug
 * page, read again each time the screen comes to the front.
 */
public class BodyFragment extends Fragment {
    /**
     * Set in onCreateView. onResume writes to it, which works because the fragment lifecycle
     * creates the view before the fragment resumes.
     */
    private TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scrollView = new ScrollView(context);
        textView = new TextView(context);
        textView.setTextIsSelectable(true);
        // Converts 16 dp to pixels by the screen density. For example, a density of 2.75 gives 44
        // px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        scrollView.addView(textView);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The report is rebuilt on every resume, so a permission granted in the system settings
        // shows up as soon as the user returns.
        textView.setText(buildReport(requireContext()));
    }

    /**
     * Static and free of fragment state, so the report can be built from anywhere. The order of
     * the calls below is the order of the sections on screen.
     */
    public static String buildReport(Context context) {
        StringBuilder out = new StringBuilder();
        new DebugSettings().appendTo(out, context);
        new DebugDeviceInfo().appendTo(out, context);
        new DebugPermissionState().appendTo(out, context);
        new DebugLockState().appendTo(out, context);
        new DebugAccessibilityState().appendTo(out, context);
        new DebugBatteryMonitor().appendTo(out, context);
        new DebugNetworkConfig().appendTo(out, context);
        new DebugStorageInfo().appendTo(out, context);
        new DebugFeatureFlags().appendTo(out, context);
        new DebugAppList().appendTo(out, context);
        new DebugLogger().appendTo(out, context);
        new DebugCrashReporter().appendTo(out, context);
        new DebugPrefs().appendTo(out, context);
        return out.toString();
    }

    /** Starts a section of the report. */
    static void section(StringBuilder out, String title) {
        // A blank line separates sections, but the first section starts the text without one. The
        // result reads "== Settings ==", its rows, an empty line, then "== Device ==".
        if (out.length() > 0) {
            out.append('\n');
        }
        out.append("== ").append(title).append(" ==\n");
    }

    static void line(StringBuilder out, String label, Object value) {
        // StringBuilder.append(Object) uses String.valueOf, so a null value prints as "null"
        // instead of throwing.
        out.append(label).append(": ").append(value).append('\n');
    }
}
