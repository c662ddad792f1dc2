package unnamed;

import android.view.View;

/**
 * Click listeners of the vault's guide overlays. Kind 0 sits on the folder guide layout: the overlay
 * takes the clicks that miss its highlighted target and its button, so they do not reach the media
 * grid beneath; such a click changes nothing.
 */
public final class LoadGuideClickListener implements View.OnClickListener {
    public final byte kind;

    public LoadGuideClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 only consumes the click (see the class comment).
    }
}
