package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/** The list view of a media screen, with the selection of its items by position. */
public class MediaListView extends RecyclerView {
    public final Selector selector = new Selector();

    public MediaListView(Context context) {
        super(context);
    }

    /** The positions of the selected items. */
    public static final class Selector {
        public final Set<Integer> selected = new LinkedHashSet<>();

        /** Selects the item at position, or unselects it when it was selected. */
        public void toggle(int position) {
            if (!selected.remove(position)) {
                selected.add(position);
            }
        }
    }
}
