/*
 * Holds a native ad's views behind references, so a view that is gone reads as null. Only the
 * icon, media and ad-choices views have getters.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;

/** The views of a native ad, held weakly, whose visibility is tracked. */
public final class NativeViewElements {
    public Reference titleView;
    public Reference descriptionView;
    public Reference ctaView;
    public Reference advertisingLabelView;
    public Reference ageRestrictionView;
    public Reference disclaimerView;
    public Reference domainView;
    public Reference ratingView;
    public Reference votesView;
    public Reference iconView;
    public Reference mediaView;
    public Reference adChoicesView;

    private static View viewOf(Reference reference) {
        // Returns null when the reference was never set or its view has already been cleared.
        return reference != null ? (View) reference.get() : null;
    }

    public View getIconView() {
        return viewOf(iconView);
    }

    public View getMediaView() {
        return viewOf(mediaView);
    }

    public View getAdChoicesView() {
        return viewOf(adChoicesView);
    }
}
