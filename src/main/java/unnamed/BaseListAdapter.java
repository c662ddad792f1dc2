package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list adapter over the items it shows, in order. */
public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public ArrayList items = new ArrayList();
}
