package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A view that a popup is shown against, popupOffset pixels inside its bottom end corner; the popup
 * follows when the view changes size.
 */
public class PopupAnchorView extends FrameLayout {
    public PopupWindow popupWindow;
    public int popupOffset;

    public PopupAnchorView(Context context) {
        super(context);
    }

    /** Sizes the popup to its content, no wider than this view. */
    public void updatePopupLayout() {
        View content = popupWindow.getContentView();
        if (content == null) {
            return;
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow.setWidth(content.getMeasuredWidth());
        popupWindow.setHeight(content.getMeasuredHeight());
    }
}
