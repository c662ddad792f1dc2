/*
 * Inflates the notification-lock FAQ answer layout once and keeps its root and answer list, so
 * callers reach both without further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

/** The views of the notification-lock FAQ screen: its root and the answer list. */
public final class FaqAnswerBinding implements HasRootView {
    public final View root;
    public final RecyclerView recyclerView;

    public FaqAnswerBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static FaqAnswerBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller attaches the root, and the layout's
        // root params are not applied.
        View root = inflater.inflate(R.layout.activity_notification_faq_answer, null, false);
        return new FaqAnswerBinding(root, root.findViewById(R.id.recycler_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
