/*
 * A frame layout that stacks a full-size scaled image with a play button and a progress bar
 * centred over it, both hidden at first. It adds a full-size collage only when one is asked for.
 * Once a placeholder size is set, the measured height is fixed to the width divided by the
 * width-to-height ratio, so the media area keeps its shape before the media arrives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The media view of a myTarget native ad: its image, play button and progress bar, the collage
 * when the ad has one, and the aspect ratio of the media shown (its placeholder size).
 */
public class NativeAdViewController extends FrameLayout {
    private final ScaledImageView imageView;
    private final ImageView playButtonView;
    private final ProgressBar progressBarView;
    /**
     * Created only on the first getCollageView call, so a view with no collage never holds one.
     */
    private CollageView collageView;
    private int placeholderWidth;
    private int placeholderHeight;
    private int html5ViewBackgroundColor = Color.WHITE;

    public NativeAdViewController(Context context) {
        super(context);
        imageView = new ScaledImageView(context);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playButtonView = new ImageView(context);
        playButtonView.setImageResource(android.R.drawable.ic_media_play);
        playButtonView.setVisibility(View.GONE);
        addView(playButtonView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBarView = new ProgressBar(context);
        progressBarView.setVisibility(View.GONE);
        addView(progressBarView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getPlayButtonView() {
        return playButtonView;
    }

    public ProgressBar getProgressBarView() {
        return progressBarView;
    }

    public CollageView getCollageView() {
        // Added as the last child, so it is drawn above the image, the play button and the
        // progress bar; it starts hidden until a caller shows it.
        if (collageView == null) {
            collageView = new CollageView(getContext());
            collageView.setVisibility(View.GONE);
            addView(collageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return collageView;
    }

    public int getHtml5ViewBackgroundColor() {
        return html5ViewBackgroundColor;
    }

    /** Width by height, or 0 while no placeholder size is set. */
    public float getMediaAspectRatio() {
        // A zero or negative side means there is no ratio, and onMeasure then leaves sizing to
        // FrameLayout.
        if (placeholderWidth <= 0 || placeholderHeight <= 0) {
            return 0.0f;
        }
        return (float) placeholderWidth / placeholderHeight;
    }

    public void setPlaceholderDimension(int width, int height) {
        placeholderWidth = width;
        placeholderHeight = height;
        // The ratio changes the measured height, so a new layout pass is needed.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float ratio = getMediaAspectRatio();
        // Applies only when the width is bounded (not UNSPECIFIED) and the parent has not already
        // fixed the height exactly.
        if (ratio > 0.0f && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 600 with a 1200x800 placeholder gives a ratio of 1.5 and an
            // exact height of 400.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
