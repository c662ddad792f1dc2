/*
 * Clipping works through an outline provider that builds a rounded rectangle from the view's width
 * and height each time the outline is requested. The corner radius is read once from a dimension
 * resource when the view is built.
 */
package gallery.hidepictures.photovault.lockgallery.lib.mm.views;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A frame whose content is clipped to a rounded rectangle (the frame preview over the video seek
 * bar).
 */
public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) {
        // Delegating here means a frame created in code gets the same outline and clipping as one
        // inflated from XML.
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dimension is resolved to pixels once and captured by the provider below, so it stays
        // fixed for the life of the view.
        final float radius = getResources().getDimension(R.dimen.cm_dp_8);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read at the moment the outline is asked for, not when the view is
                // built, which could be before layout while the size is still zero.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this flag the outline only shapes the shadow, and children would still draw into
        // the corners.
        setClipToOutline(true);
    }
}
