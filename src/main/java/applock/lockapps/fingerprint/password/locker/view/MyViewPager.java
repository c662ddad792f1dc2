package applock.lockapps.fingerprint.password.locker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be switched off (the home list turns it off while
 * the search list is shown).
 */
public class MyViewPager extends ViewPager {
    private boolean horizontalScrollEnabled = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableHorizontalScroll(boolean enabled) {
        this.horizontalScrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return horizontalScrollEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return horizontalScrollEnabled && super.onTouchEvent(event);
    }
}
