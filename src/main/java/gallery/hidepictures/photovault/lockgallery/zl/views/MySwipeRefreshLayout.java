package gallery.hidepictures.photovault.lockgallery.zl.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the vault lists that stays out of the way of selecting: no pull starts while
 * refreshing is switched off, in select mode, or while a long press on an item is being dragged.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private boolean canRefresh = true;
    private boolean selectMode;
    private boolean longClick;

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setLongClick(boolean longClick) {
        this.longClick = longClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canRefresh || selectMode || longClick) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
