package unnamed;

import android.view.View;

/** Something a click (or a background run) carries out; kind tells the subclasses' uses apart. */
public abstract class Action implements View.OnClickListener {
    public final byte actionKind;

    public Action(byte actionKind) {
        this.actionKind = actionKind;
    }

    public abstract void runAction();

    @Override
    public void onClick(View view) {
        runAction();
    }
}
