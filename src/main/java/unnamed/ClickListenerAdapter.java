package unnamed;

import android.view.View;

/** The close button of an expanded ad view: closes the dialog the view is shown in. */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final LoaderCache owner;
    public final byte kind;

    public ClickListenerAdapter(LoaderCache owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((ExpandDialog) owner.first).dismiss();
    }
}
