package unnamed;

import android.view.View;

/** Content an {@link AppDialog} takes on when it is created: its own view and title view. */
public class DialogController {
    public View view;
    /** When false the view gets the dialog's default padding; when true it fills the panel. */
    public boolean viewSpacingSpecified;
    public View customTitleView;
}
