package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The footer row at the end of the junk list. */
public final class JunkFooterHolder extends JunkViewHolder {
    public JunkFooterHolder(ConstraintLayout root) {
        super(root);
    }
}
