package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The footer row of the vault folder grid: the feedback area, its button and text. */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public View feedbackLayout;
    public View feedbackButton;
    public TextView feedbackText;

    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
