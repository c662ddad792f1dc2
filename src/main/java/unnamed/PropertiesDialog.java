package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import applock.lockapps.fingerprint.password.locker.R;

import java.io.File;
import java.util.List;

/**
 * The properties dialog of vault files and folders: one labelled row per property. Rows whose
 * value is worked out later carry a view id; their value view is tagged with it, so it can be
 * found and filled in when the value is known.
 */
public final class PropertiesDialog {
    public LayoutInflater inflater;
    public Resources resources;
    public ViewGroup propertyView;

    /** The caller sets inflater, resources and propertyView, adds the rows and shows it. */
    public PropertiesDialog() {
    }

    /** One file: its name, where it lies, its size and when it was last changed. */
    public PropertiesDialog(Activity activity, String path, String folderName) {
        View view = prepare(activity);
        File file = new File(path);
        addProperty(R.string.property_name, 0, file.getName());
        addProperty(R.string.property_path, 0, TextUtils.isEmpty(folderName) ? path : folderName);
        addProperty(R.string.property_size, R.id.properties_size, AdLayoutHelper.formatSize(path));
        addProperty(R.string.property_last_modified, R.id.properties_last_modified, "…");
        new DateFormatRunnable(file.lastModified(), activity, false, this).run();
        show(activity, view);
    }

    /**
     * Several files of count folders: how many folders, their folder when they share one, the
     * total size and the number of files.
     */
    public PropertiesDialog(Activity activity, List paths, int count, String folderName) {
        View view = prepare(activity);
        long total = 0L;
        for (Object path : paths) {
            total += new File((String) path).length();
        }
        addProperty(R.string.property_folders, 0, String.valueOf(count));
        if (!TextUtils.isEmpty(folderName)) {
            addProperty(R.string.property_path, 0, folderName);
        }
        addProperty(R.string.property_size, R.id.properties_size, Preconditions4.INSTANCE.formatFileSize(total));
        addProperty(R.string.property_file_count, R.id.properties_file_count, String.valueOf(paths.size()));
        show(activity, view);
    }

    private View prepare(Activity activity) {
        inflater = LayoutInflater.from(activity);
        resources = activity.getResources();
        View view = inflater.inflate(R.layout.dialog_properties, null);
        propertyView = view.findViewById(R.id.properties_holder);
        return view;
    }

    /** Adds a row; a non-zero viewId tags the row's value view with that id. */
    public void addProperty(int labelRes, int viewId, String value) {
        if (value == null) {
            return;
        }
        View row = inflater.inflate(R.layout.item_property, propertyView, false);
        ((TextView) row.findViewById(R.id.property_label)).setText(resources.getString(labelRes));
        TextView valueView = row.findViewById(R.id.property_value);
        valueView.setText(value);
        if (viewId != 0) {
            valueView.setTag(String.valueOf(viewId));
        }
        propertyView.addView(row);
    }

    public static void show(Activity activity, View view) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Whether all the entries lie in one folder. */
    public static boolean haveSameParent(List infos) {
        String parent = null;
        for (Object info : infos) {
            String path = ((PropertyInfo) info).path;
            String current = new File(path).getParent();
            if (parent == null) {
                parent = current;
            } else if (!TextUtils.equals(parent, current)) {
                return false;
            }
        }
        return true;
    }
}
