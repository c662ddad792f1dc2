package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the player playlist panels: it holds the panel's views and never grows taller than
 * {@link #MAX_HEIGHT_RATIO} of the screen, so the player stays visible behind it in either
 * orientation.
 */
public class BasePlaylistLayout extends FrameLayout {
    public static final float MAX_HEIGHT_RATIO = 0.6f;

    public AudioPlaylistBinding playlistBinding;

    public BasePlaylistLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaylistBinding(AudioPlaylistBinding binding) {
        this.playlistBinding = binding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_HEIGHT_RATIO);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || height > maxHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
