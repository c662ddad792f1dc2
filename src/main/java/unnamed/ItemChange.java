package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A pending move of an item view: its holder and where it goes from and to. */
public final class ItemChange {
    public final RecyclerView.ViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public ItemChange(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
