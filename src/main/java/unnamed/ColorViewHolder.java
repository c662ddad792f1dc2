package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A view holder of a ColorAdapter: the binding of one item's views. */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final HasRootView binding;

    public ColorViewHolder(HasRootView binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
