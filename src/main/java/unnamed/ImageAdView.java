/*
 * Ad view that adds an image panel to the base view. The constructor builds a rounded,
 * outline-clipped container. bindState moves that container to the bottom of the ad container and
 * fills it from the state's image. The click-area setters decide whether taps on the panel reach
 * this view's click handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageAdView extends BaseAdView {

    public final ImageContainerView imageContainer;

    public ImageAdView(Context context, AdViewConfig adViewConfig) {
        super(context, adViewConfig);

        Context viewContext = this.getContext();
        ImageContainerView container = new ImageContainerView(viewContext);
        // Clipping to the outline keeps the image inside the rounded background's shape.
        Drawable bgDrawable = this.createBackground(new RoundedBackground(viewContext));
        container.setBackground(bgDrawable);
        container.setClipToOutline(true);

        this.imageContainer = container;
    }

    @Override
    public final void bindState(StateHolder state) {

        FrameLayout adContainer = this.adContainer;
        ImageContainerView imageContainer = this.imageContainer;
        // The container is taken out before the binder runs and re-added at index 0 afterwards, so
        // it ends up beneath the other children, even when there is no image.
        adContainer.removeView(imageContainer);

        this.viewBinder.bind(state, this);
        ImageData imageData = state.owner.image;
        adContainer.addView(imageContainer, 0);

        if (imageData == null) {
            return;
        }

        imageContainer.getImageView().setImageBitmap(imageData.getBitmap());
        imageContainer.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Posted to the container's queue rather than run now, so it runs after this bind has
        // returned.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0 imageTask = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0(this, imageData, (byte)17);
        adContainer.post(imageTask);

    }

    @Override
    public final int viewTypeOf(View view) {
        // Reports 8 for the image container and leaves every other view to the base class.
        return view == this.imageContainer ? 8 : super.viewTypeOf(view);
    }

    @Override
    public void setClickAreaActual(ClickAreaConfig clickAreaConfig) {
        super.setClickAreaActual(clickAreaConfig);
        View container = this.imageContainer;
        container.setOnTouchListener(this.touchListener);
        // Either flag makes the panel clickable; only when both flags are false is the click
        // listener cleared.
        container.setOnClickListener(clickAreaConfig.wholeAreaClickable ? this : (!clickAreaConfig.imageClickable ? null : this));
    }

    @Override
    public void setClickAreaLegacy(ClickAreaConfig clickAreaConfig) {
        super.setClickAreaLegacy(clickAreaConfig);
        View container = this.imageContainer;
        // Same rule as the newer setter, but no touch listener is attached.
        container.setOnClickListener(clickAreaConfig.wholeAreaClickable ? this : (!clickAreaConfig.imageClickable ? null : this));
    }
}
