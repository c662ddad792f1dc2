/*
 * Adds the "Preferences" section. It lists each preferences file found in the app's shared_prefs
 * folder as a "[name]" header, followed by its entries sorted by key.
 */
package debugpage;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/** Debug page: every preference file of the app with its keys and values. */
public final class DebugPrefs {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Preferences");
        // list() returns null while the folder does not exist, as before any preference is
        // written. The section then shows only its header.
        String[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        if (files == null) {
            return;
        }
        for (String file : files) {
            if (!file.endsWith(".xml")) {
                continue;
            }
            // Strips the four characters of ".xml": "lock_sp.xml" becomes "lock_sp", the name
            // getSharedPreferences expects.
            String name = file.substring(0, file.length() - 4);
            out.append("[").append(name).append("]\n");
            // getAll gives no fixed order, so the entries are copied into a TreeMap to list keys
            // alphabetically.
            Map<String, ?> values = new TreeMap<>(context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll());
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                BodyFragment.line(out, entry.getKey(), entry.getValue());
            }
        }
    }
}
