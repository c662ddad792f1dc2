package unnamed;

import androidx.fragment.app.Fragment;

/** A screen of media items: {@link #host} is what it shows them in (the list view, once there). */
public class MediaFragment extends Fragment {
    public ItemHost host;
}
