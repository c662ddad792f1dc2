package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Row of a ColorAdapter list of the second kind, holding the row's binding. */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final HasRootView binding;

    public ThemeViewHolder(HasRootView binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
