package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter of the album list; its listener is told which album was tapped. */
public abstract class AlbumAdapter extends RecyclerView.Adapter {
    public AlbumClickListener listener;
}
