package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The view of one tab in a tab strip; the indicator is sized to its content (icon and text). */
public abstract class TabItemView extends LinearLayout {
    protected TabItemView(Context context) {
        super(context);
    }

    /** The width taken by the tab's icon and text. */
    public abstract int getContentWidth();

    /** The height taken by the tab's icon and text. */
    public abstract int getContentHeight();
}
