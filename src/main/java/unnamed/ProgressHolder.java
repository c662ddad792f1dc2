package unnamed;

import java.util.ArrayList;
import java.lang.ref.WeakReference;

/** Holds the items of a media picker, the listener of a choice (weakly) and the adapter that shows them. */
public abstract class ProgressHolder {
    public final ArrayList items = new ArrayList();
    public WeakReference listenerRef;
    public Object adapter;
}
