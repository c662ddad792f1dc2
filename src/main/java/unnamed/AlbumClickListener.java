package unnamed;

/** Told which album of the list was tapped. */
public interface AlbumClickListener {
    void onItemClick(int position);
}
