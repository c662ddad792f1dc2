package unnamed;

import androidx.fragment.app.Fragment;

/** The fragment a myTarget card carousel is shown in. */
public class CardFragment extends Fragment {
}
