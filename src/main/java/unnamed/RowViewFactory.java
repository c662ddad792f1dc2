package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** Makes the views of a settings row inside its parent: the view that shows the value and the editor that changes it (null for none). */
public interface RowViewFactory {
    View createView(LinearLayout parent);

    View createEditor(LinearLayout parent);

    /** The key the row's value is stored under. */
    String getKey();

    /** The name the row shows. */
    String getName();

    void setLabel(String label);

    void setValueAt(int index, Object value);

    void setEnabledFlag(boolean enabled);
}
