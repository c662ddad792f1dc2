/*
 * A uo7 tracker holding a second MultiAdHolder and a RequestCallback; only finish does work, while
 * onDetach and onViewUpdate do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class RenderStatTracker extends uo7 {
    public final MultiAdHolder secondTracker;
    public final RequestCallback statsCollector;

    public RenderStatTracker(ay7 host, MultiAdHolder firstHolder, MultiAdHolder secondHolder, RequestCallback collector) {
        super(host, firstHolder);
        this.secondTracker = secondHolder;
        this.statsCollector = collector;
    }

    @Override
    public final void finish() {
        MultiAdHolder firstTracker = this.a;
        RequestCallback collector = this.statsCollector;
        // Each holder is passed with the same collector to Preconditions4.b before any list is
        // handled.
        Preconditions4.b(firstTracker, collector);
        MultiAdHolder secondTracker = this.secondTracker;
        Preconditions4.b(secondTracker, collector);
        CommonUtils.logDebug("ViewabilityTracker: RenderStatTracker", "Render tracked, kill self");
        // The second holder's list c goes to ConnectionManager.l only when the call on the first
        // holder's list returns false.
        if (!ConnectionManager.l((List) firstTracker.c)) {
            ConnectionManager.l((List) secondTracker.c);
        }
        // c() runs last, after both holders are processed, whatever the results.
        c();
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onViewUpdate(Context context, float viewedPercentage, boolean notInjectedIntoWindow) {
    }
}
