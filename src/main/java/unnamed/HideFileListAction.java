/*
 * Callback run with a MediaItem2 for a HideFileListButton, where kind chooses the action. Kind 0
 * only forwards the item to the button's onItemSelected. Every other kind removes the item from
 * the shared PreviewDialogs.pendingAlbums collection, rewrites the button's count text from that
 * collection's new size, and then forwards the item to onItemRemoved.
 */
package unnamed;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;
import android.widget.TextView;

import gallery.hidepictures.photovault.lockgallery.zl.views.HideFileListButton;

import java.util.AbstractCollection;

public final class HideFileListAction implements Function1 {
    public final HideFileListButton button;
    public final byte kind;

    public HideFileListAction(HideFileListButton button, byte kind) {
        super();
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a MediaItem2 fails here with ClassCastException before either branch
        // runs.
        MediaItem2 item = (MediaItem2) value;
        switch (kind) {
            case 0: {
                Function1 onItemSelected = this.button.onItemSelected;
                if (onItemSelected != null) {
                    onItemSelected.invoke(item);
                }

                return Unit.INSTANCE;
            }
            default: {
                AbstractCollection pending = PreviewDialogs.pendingAlbums;
                if (pending.contains(item)) {
                    pending.remove(item);
                }

                TextView countView = this.button.countView;
                if (countView != null) {
                    // The count is taken from the collection after the removal step, so the text
                    // is rewritten even when the item was not pending.
                    countView.setText(this.button.getContext().getString(2131886687, StringFormatter.wrap(pending.size(), " ", " ")));
                }

                Function1 onItemRemoved = this.button.onItemRemoved;
                if (onItemRemoved != null) {
                    onItemRemoved.invoke(item);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
