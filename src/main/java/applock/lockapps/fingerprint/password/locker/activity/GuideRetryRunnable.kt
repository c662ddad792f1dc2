/*
 * Checks that the home pager has its first RecyclerView and that it is not in the middle of
 * layout, then posts a GuideHighlightRunnable onto that RecyclerView. When either is missing or
 * busy it increments guideStep and calls scheduleLockCheck, up to guideStep 10.
 */
package applock.lockapps.fingerprint.password.locker.activity

class GuideRetryRunnable(val activity: HomeActivity) : Runnable {
    override fun run() {
        if (activity.isDestroyed() || activity.isFinishing() || activity.guildMaskView == null) return
        val adapter = activity.pagerAdapter
        if (adapter == null) {
            if (activity.guideStep < 10) {
                activity.guideStep++
                activity.scheduleLockCheck()
            }
            return
        }
        // Takes the first RecyclerView only when the collection is non-null and non-empty;
        // otherwise rv is null and a retry follows.
        val rv = adapter.recyclerViews?.takeIf { it.size() > 0 }?.get(0)
        if (rv == null || rv.isComputingLayout()) {
            if (activity.guideStep < 10) {
                activity.guideStep++
                activity.scheduleLockCheck()
            }
            return
        }
        // Posting on the RecyclerView runs the highlight after its pending layout work.
        rv.post(GuideHighlightRunnable(this, rv))
    }
}
