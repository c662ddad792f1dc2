package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Told when the in-app review flow has ended, however it ended: the review is no longer in progress. */
public final class ReviewCallback implements OnCompleteListener {
    public final Context context;

    public ReviewCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        RateHelper.reviewInProgress = false;
    }
}
