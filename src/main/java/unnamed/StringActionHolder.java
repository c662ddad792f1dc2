package unnamed;

import kotlin.jvm.functions.Function2;

/** Holds the action run with an item's position and text when it is clicked. */
public final class StringActionHolder {
    public final Function2 action;

    public StringActionHolder(Function2 action) {
        this.action = action;
    }
}
