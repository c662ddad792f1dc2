package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Root of the subscription screen: before each measure pass it lets the screen adjust its content. */
public class SubscriptionLayout extends ConstraintLayout {

    /** Told the measure specs of the layout before its children are measured. */
    public interface ContentMeasurer {
        void onMeasureContent(int widthMeasureSpec, int heightMeasureSpec);
    }

    private ContentMeasurer contentMeasurer;

    public SubscriptionLayout(Context context) {
        super(context);
    }

    public SubscriptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscriptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentMeasurer(ContentMeasurer measurer) {
        this.contentMeasurer = measurer;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ContentMeasurer measurer = contentMeasurer;
        if (measurer != null) {
            measurer.onMeasureContent(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
