package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one ad card of a card list. */
public final class ResultItemHolder extends RecyclerView.ViewHolder {
    public final ResultItemView view;

    public ResultItemHolder(ResultItemView view) {
        super(view);
        this.view = view;
    }
}
