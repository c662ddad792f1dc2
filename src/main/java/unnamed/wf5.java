package unnamed;

import android.content.Context;

/** Told when a part is attached to its context and when it is bound. */
public interface wf5 {
    void onAttach(Context context);

    void onBind();
}
