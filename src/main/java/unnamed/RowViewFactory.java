package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** Makes the views of a settings row inside its parent: the view that shows the value and the editor that changes it (null for none). */
public interface RowViewFactory {
    View createView(LinearLayout parent);

    View createEditor(LinearLayout parent);
}
